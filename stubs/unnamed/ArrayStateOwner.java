// Compile-only stand-in for the owner of the suspend function that ArrayStateContinuation's frame re-enters.
package unnamed;

public class ArrayStateOwner {
    public Object resume(Object value, kotlin.coroutines.Continuation continuation) {
        return null;
    }
}
