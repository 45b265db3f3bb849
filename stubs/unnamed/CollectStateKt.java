// Compile-only stand-in for the flow collect function that CollectStateMachine's frame re-enters.
package unnamed;

public final class CollectStateKt {
    private CollectStateKt() {
    }

    public static Object collect(CollectState state, CollectSink sink, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
