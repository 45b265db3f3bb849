// Compile-only stand-in for a compose modifier node reading composition locals (its style state).
package unnamed;

public class StyledNode {
    public final Slot style = new Slot();

    public static class Slot {
        public Object current;
    }
}
