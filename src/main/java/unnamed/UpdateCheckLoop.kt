package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The automatic update check (AppInitializer starts it on the manager's scope): once a minute, so that an update
 * can install as soon as the tablet is idle; the manager itself decides when to ask the server again.
 */
class UpdateCheckLoop(val manager: UpdateManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            delay(60_000L)
            runCatching { manager.checkForUpdate() }.onFailure { manager.recordError(it) }
        }
    }
}
