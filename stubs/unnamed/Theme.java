// Compile-only stand-in for the composable content ActionLambda and RenderTask take (a ComposableLambdaImpl).
package unnamed;

public class Theme extends ComposableLambdaImpl {
    public Theme(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
