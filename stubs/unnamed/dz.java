// kotlinx-coroutines' CoroutineScope under an R8 name (r = coroutineContext).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface dz extends kotlinx.coroutines.CoroutineScope {
    uy r();

    @Override
    default CoroutineContext getCoroutineContext() {
        return r();
    }
}
