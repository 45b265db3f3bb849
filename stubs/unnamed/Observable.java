// Compile-only stand-in for the observable side of Dispatcher (an unidentified library); no members are called.
package unnamed;

public interface Observable {
}
