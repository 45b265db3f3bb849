/*
 * Builds the manifest address from the server URL in the app settings and fetches it through the
 * manager's installer with the shared lenient Json. The check time is written only after the fetch
 * returns, so a thrown failure leaves "last_check" as it was.
 */
package unnamed

import androidx.core.content.edit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json

/**
 * Reads the release manifest, `<server URL>/api/releases/latest`, and stamps "last_check". Null when no release
 * has been published.
 */
class FetchReleaseTask(
    val manager: UpdateManager,
    val completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Release? {
    override suspend fun invoke(scope: CoroutineScope): Release? {
        val serverUrl = ListUtils.from(manager.context).appSettings.serverUrl().trimEnd('/')
        val release = manager.installer.fetchRelease(json, "$serverUrl/api/releases/latest")
        manager.prefs.edit { putLong("last_check", System.currentTimeMillis()) }
        return release
    }

    companion object {
        /**
         * Fields the manifest has beyond Release's are skipped instead of failing the decode.
         */
        val json = Json { ignoreUnknownKeys = true }
    }
}
