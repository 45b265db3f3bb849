// kotlin's CoroutineContext under an R8 name (H = get).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface uy extends CoroutineContext {
    default CoroutineContext.Element H(CoroutineContext.Key key) {
        return get(key);
    }
}
