// Compile-only stand-in (an unidentified library's source side of AbstractSignalHolder); no members are called.
package unnamed;

public interface SignalSource {
}
