package unnamed

import androidx.core.content.edit
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Downloads a newer release into cacheDir/updates, checks it (hash, package, version, signer) and records it as
 * ready ("ready_code", "ready_version"). Null when the release is not newer than this app or was refused.
 */
class DownloadReleaseTask(
    val release: Release,
    val manager: UpdateManager,
    val completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> DownloadedUpdate? {
    override suspend fun invoke(scope: CoroutineScope): DownloadedUpdate? {
        val code = release.versionCode
        if (code <= 39 || code in manager.refusedCodes()) {
            // An older or refused release drops what an earlier check had downloaded, so it is not installed.
            manager.clearCache()
            return null
        }
        manager.readDownloadedUpdate()?.let { if (it.code == code) return it }

        val packageName = manager.context.packageName
        val file = manager.installer.downloadApk(release, File(manager.context.cacheDir, "updates"), packageName)
            ?: return null
        manager.installer.verifyDownload(release, file, packageName)?.let {
            file.delete()
            throw IllegalStateException(it)
        }
        manager.prefs.edit {
            putInt("ready_code", code)
            putString("ready_version", release.version)
        }
        return DownloadedUpdate(file, code, release.version ?: code.toString())
    }
}
