package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

// Stands in for a merged suspend-lambda class of kotlinx-coroutines; kind 12 is the emit block of flowOn's
// undispatched collector: it emits the value to the downstream collector.
public final class ScopedBlock implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final int kind;

    public ScopedBlock(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return ((ContinuationCollector) first).emit(value, (Continuation) continuation);
    }

    // The form with a completion argument (kind 14: compile-only, the animation scale follower).
    public ScopedBlock(Object first, Object second, Object completion, int kind) {
        this(first, second, kind);
    }
}
