// Compile-only stand-in for an unidentified listener interface with one call and no arguments (NoOpListener
// implements it).
package unnamed;

public interface Listener {
    void onEvent();
}
