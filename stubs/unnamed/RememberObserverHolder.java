// Compile-only stand-in for Compose runtime's RememberObserverHolder (the wrapped observer in a slot).
package unnamed;

public class RememberObserverHolder {
    public Object wrapped;
}
