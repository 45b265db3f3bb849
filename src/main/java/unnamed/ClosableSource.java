package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

public final class ClosableSource implements AutoCloseable, CoroutineScope {
    public final CoroutineContext source;

    public ClosableSource(CoroutineContext source) {
        this.source = source;
    }

    @Override
    public final void close() {
        JobKt.cancel(this.source, null);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.source;
    }
}
