// kotlinx-coroutines' JobKt under an R8 name (w = CoroutineContext.cancel).
package unnamed;

import java.util.concurrent.CancellationException;

public final class kv0 {
    private kv0() {
    }

    public static void w(kotlin.coroutines.CoroutineContext context, CancellationException cause) {
        kotlinx.coroutines.JobKt.cancel(context, cause);
    }
}
