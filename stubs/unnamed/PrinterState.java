// Compile-only stand-in for the item state that ComposableContainer's rows show (no job reaches it).
package unnamed;

public final class PrinterState {
}
