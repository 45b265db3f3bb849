// Stand-in for Compose's SnapshotMutationPolicy as structuralEqualityPolicy() gives it: MutableState always
// compares with equals.
package unnamed;

public final class SnapshotMutationPolicy {
    public static final SnapshotMutationPolicy STRUCTURAL = new SnapshotMutationPolicy();
}
