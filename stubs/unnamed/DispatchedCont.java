// Compile-only stand-in for kotlinx-coroutines' DispatchedContinuation.
package unnamed;

public class DispatchedCont implements Cont {
    public DispatchedCont(Interceptor interceptor, Cont continuation) {
    }
}
