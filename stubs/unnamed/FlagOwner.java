// Compile-only stand-in for the owner of the suspend function awaitFlag that FlagContinuation's frame re-enters.
package unnamed;

public class FlagOwner {
    public Object awaitFlag(boolean flag, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
