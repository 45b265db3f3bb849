// Compile-only stand-in for kotlinx-coroutines' SharedFlowImpl.
package unnamed;

public final class ReplayFlow {
    public ReplayFlow(int replay, int bufferCapacity, OverflowPolicy policy) {
    }
}
