package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

// kotlinx.coroutines' default dispatcher under the name JobQueue uses: Dispatchers.Default.
object DefaultDispatcher {
    @JvmField
    val instance: CoroutineDispatcher = Dispatchers.Default
}
