// Stand-in for an R8-merged holder of Compose helpers: the node's composite key hash is remembered in its slot.
package unnamed;

public final class Helpers {
    public static void applyCompositeKeyHash(int hash, Composer composer, int keyHash, NodeSetter setter) {
        composer.updateRememberedValue(hash);
    }
}
