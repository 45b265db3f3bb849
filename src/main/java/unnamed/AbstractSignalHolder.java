/*
 * Abstract base that is both a SignalSource and a SignalSink, adding no members.
 */
package unnamed;

public abstract class AbstractSignalHolder implements SignalSource, SignalSink {}
