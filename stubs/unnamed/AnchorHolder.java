// Compile-only stand-in for Compose runtime's SlotWriter as an Operation receives it.
package unnamed;

public class AnchorHolder {
}
