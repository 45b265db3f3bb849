// Compile-only stand-in for the owner of the suspend function of one Float that SuspendLayoutContinuation re-enters
// (unidentified library).
package unnamed;

public class SuspendLayoutReceiver {
    public Object call(float value, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
