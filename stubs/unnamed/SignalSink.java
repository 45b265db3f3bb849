// Compile-only stand-in (an unidentified library's sink side of AbstractSignalHolder); no members are called.
package unnamed;

public interface SignalSink {
}
