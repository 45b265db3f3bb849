package unnamed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

// Static holder of kotlinx-coroutines helpers, one member a block.
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    // BuildersKt.launch$default(scope, context, start, block): a null context is the scope's own.
    public static Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, Object block, int defaultsMask) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, (Function2) block);
    }

    // kotlin.ResultKt.throwOnFailure, for the Kotlin state machines (the real one is internal to Kotlin).
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    // kotlinx.coroutines' withContextUndispatched (compile-only: runs the block in the caller's context).
    public static Object withContextUndispatched(kotlin.coroutines.CoroutineContext context, Object value, Object countOrElement,
            ScopedBlock block, kotlin.coroutines.Continuation continuation) {
        return block.invoke(value, continuation);
    }

    // kotlinx.coroutines' withContext(context, block) (compile-only: the block's frame is not run).
    public static Object withContext(kotlin.coroutines.CoroutineContext context, Object block, Object continuation) {
        return Unit.INSTANCE;
    }
}
