// Compile-only stand-in for the owner of the suspend function b(Float) that SuspendLayoutContinuation re-enters.
package unnamed;

public class rl0 {
    public Object b(float value, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
