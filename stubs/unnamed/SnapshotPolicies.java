// Stand-in for Compose's structuralEqualityPolicy(): MutableState always compares with equals.
package unnamed;

public final class SnapshotPolicies {
    public static final SnapshotPolicies STRUCTURAL = new SnapshotPolicies();
}
