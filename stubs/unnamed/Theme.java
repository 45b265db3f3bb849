// Stand-in for Compose's ComposableLambdaImpl under the name MainActivity uses (see ComposableBlock).
package unnamed;

public class Theme extends ComposableBlock {
    public Theme(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
