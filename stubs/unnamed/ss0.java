// Compile-only stand-in for the owner of the suspend function a that SuspendSwitchContinuation re-enters.
package unnamed;

public class ss0 {
    public Object a(Object value, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
