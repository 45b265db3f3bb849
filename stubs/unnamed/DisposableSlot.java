// Compile-only stand-in for a slot value Compose releases by dispose() (ReusableComposition-like).
package unnamed;

public interface DisposableSlot {
    void dispose();
}
