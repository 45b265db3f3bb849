package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.channels.ReceiveChannel;

// Stands in for kotlinx.coroutines.flow.FlowKt's emitAllImpl as EmitAllContinuation re-enters it
// (compile-only: completes at once).
public final class Defaults {
    private Defaults() {
    }

    public static Object emitAllImpl(ContinuationCollector collector, ReceiveChannel channel, boolean consume, kotlin.coroutines.Continuation frame) {
        return Unit.INSTANCE;
    }

    // A default arrangement a material3 content slot takes (compile-only: none).
    public static Object arrangement;
}
