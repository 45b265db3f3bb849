// Stand-in for androidx's ViewModel: a scope on the main dispatcher that is cancelled when the store clears it.
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public class ViewModel {
    public final CoroutineScope viewModelScope =
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));

    protected void onCleared() {
    }

    // The closeable kept under key (compile-only: none is kept).
    public Object getCloseable(String key) {
        return null;
    }

    final void clear() {
        CoroutineScopeKt.cancel(viewModelScope, null);
        onCleared();
    }
}
