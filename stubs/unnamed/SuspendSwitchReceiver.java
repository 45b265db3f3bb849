// Compile-only stand-in for the owner of the suspend function that SuspendSwitchContinuation re-enters
// (unidentified library).
package unnamed;

public class SuspendSwitchReceiver {
    public Object call(Object value, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
