package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * While holding the manager's lock, loads the update for [release] on the IO dispatcher and,
 * after a fixed pause, hands it to the manager. Any failure but a cancellation goes to
 * [UpdateManager.recordError].
 */
class InstallReleaseTask(
    val manager: UpdateManager,
    val release: Release,
) {
    suspend fun run(scope: CoroutineScope) {
        // The lock is held through the load, the pause and the install, so runs never overlap. A
        // waiting run sits out the full pause.
        manager.mutex.withLock {
            runCatching {
                val update = withContext(Dispatchers.IO) {
                    DownloadReleaseTask(release, manager, null, 0).invoke(this)
                }
                // A null result installs nothing and records no error.
                if (update != null) {
                    // Fixed three-second pause before the result is applied.
                    delay(3_000L)
                    manager.installUpdate(update)
                }
            }.onFailure { if (it is CancellationException) throw it else manager.recordError(it) }
        }
    }
}
