// Stand-in for Compose's structuralEqualityPolicy() under the screens' name (see SnapshotPolicies).
package unnamed;

public final class EqualityPolicy {
    public static final EqualityPolicy STRUCTURAL = new EqualityPolicy();
}
