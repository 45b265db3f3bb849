// Compile-only stand-in for the flow collect function that CollectStateMachine's frame re-enters.
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public final class CollectStateKt {
    private CollectStateKt() {
    }

    public static Object collect(CollectState state, FlowCollector sink, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
