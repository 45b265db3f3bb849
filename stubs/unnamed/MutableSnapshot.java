// Compile-only stand-in for compose-runtime's MutableSnapshot.
package unnamed;

public class MutableSnapshot extends Snapshot {
}
