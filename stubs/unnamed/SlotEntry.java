// Compile-only stand-in for the entries of SlotBuffer.
package unnamed;

public class SlotEntry {
}
