// Compile-only stand-in for androidx.activity's Cancellable (a marker here: its cancel() is declared by the implementer).
package unnamed;

public interface Cancellable {
}
