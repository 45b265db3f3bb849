// Compile-only stand-in for compose-runtime's MutableSnapshot.
package unnamed;

public class MutableSnapshotBase extends StateSnapshot {
}
