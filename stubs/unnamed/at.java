// Stand-in for Compose's ComposableLambdaImpl under an R8 name (see ComposableBlock).
package unnamed;

public class at extends ComposableBlock {
    public at(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
