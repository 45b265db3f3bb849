/*
 * Checks for, downloads and installs app updates, and keeps its state in SharedPreferences,
 * including the ready APK's code and version, the snooze time, the last error and the refused
 * codes. checkForUpdate is the periodic path: at most one run at a time, it fetches on an interval
 * and installs a downloaded APK only when no jobs are queued, no snooze is active and the app has
 * been idle long enough. fetchLatestRelease is the manual path: it clears snooze and refusal state
 * and launches the install on scope. Failures are stored through recordError rather than thrown.
 */
package unnamed

import android.content.Context
import android.os.Process
import android.os.SystemClock
import android.util.Log
import androidx.core.content.edit
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class UpdateManager(
    @JvmField val context: Context,
    val jobDao: JobDao,
    val installer: ApkUpdater,
    ) {

    /**
     * With a SupervisorJob, one failed launched install does not cancel the scope for later
     * launches.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmField val prefs = context.getSharedPreferences("fast-update", Context.MODE_PRIVATE)
    val updateState = MutableStateFlow(UpdateStateChanges(0))
    /**
     * Used only through tryLock, so an overlapping checkForUpdate call returns at once instead of
     * waiting.
     */
    val mutex = Mutex()

    fun clearCache() {
        // listFiles returns null when the directory is missing, and then nothing is deleted.
        File(context.cacheDir, "updates").listFiles()?.forEach { it.delete() }
        prefs.edit {
            // With these keys gone, readDownloadedUpdate returns null until a new download records
            // them again.
            remove("ready_code")
            remove("ready_version")
        }
    }

    @Throws(IOException::class)
    fun installUpdate(result: DownloadedUpdate) {
        // False when there is no registered activity or it is not visible.
        val reopen = ActivityRegistry.activityRef?.get()?.visible == true
        prefs.edit {
            putBoolean("reopen", reopen)
            // 6 hours is 21,600,000 ms. checkForUpdate will not install again before then, even if
            // this install never completes.
            putLong("snooze_until", System.currentTimeMillis() + 6 * 60 * 60 * 1000)
        }
        Log.i("Update", "Installing ${result.version}")
        installer.installApk(result.file, context.packageName, "io.alviria.printer.INSTALL_STATUS")
    }

    fun readDownloadedUpdate(): DownloadedUpdate? {
        val code = prefs.getInt("ready_code", 0)
        // A missing key reads as 0, so it also yields null.
        if (code <= 39) return null

        // For code 42 this is "<packageName>-42.apk". If the file is gone, the result is null even
        // though prefs still hold the code.
        val file = File(File(context.cacheDir, "updates"), "${context.packageName}-$code.apk")
        return if (file.exists()) {
            val version = prefs.getString("ready_version", null) ?: code.toString()
            DownloadedUpdate(file, code, version)
        } else {
            null
        }
    }

    fun recordError(cause: Throwable) {
        // The full message is logged, but only its first 200 characters are stored.
        val msg = cause.message ?: cause.javaClass.simpleName
        Log.w("Update", "Update: $msg")
        prefs.edit { putString("error", msg.take(200)) }
    }

    /**
     * A missing key gives an empty set, and entries that are not numbers are dropped.
     */
    fun refusedCodes(): Set<Int> =
        prefs.getStringSet("refused", emptySet())
            .orEmpty()
            .mapNotNull { it.toIntOrNull() }
            .toSet()

    suspend fun checkForUpdate() {
        if (!mutex.tryLock()) return
        try {
            val now = System.currentTimeMillis()
            // Unstable mode shortens the interval and skips the uptime and idle conditions below.
            val unstable = prefs.getInt("unstable_code", 0) == 39
            val interval = if (unstable) {
                5 * 60 * 1000L // check every 5 minutes
            } else {
                4 * 60 * 60 * 1000L // check every 4 hours
            }
            // If last_check was never stored it reads as 0, so the first run always fetches.
            if (now - prefs.getLong("last_check", 0L) >= interval) {
                // A fetch or download failure is recorded, but the method still goes on to install
                // an update downloaded earlier.
                runCatching {
                    val release = withContext(Dispatchers.IO, FetchReleaseTask(this, null, 0))
                    if (release == null) {
                        null
                    } else {
                        withContext(Dispatchers.IO, DownloadReleaseTask(release, this, null, 0))
                    }
                }.exceptionOrNull()?.let { recordError(it) }
            }

            val ready = readDownloadedUpdate() ?: return
            // Wall-clock time at which this process was started
            val startedAt = System.currentTimeMillis() -
                (SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime())
            val lastInteraction = LastInteractionTracker.lastInteractionAt
            val queued = (DBUtil.performSuspending(
                StatusCountQuery("QUEUED", 1),
                (jobDao as JobDao_Impl).database,
                true,
                false,
            ) as Number).toInt()
            val snoozeUntil = prefs.getLong("snooze_until", 0L)
            // Stable example: uptime 6 min and last interaction 3 min ago gives
            // max(lastInteraction, startedAt) 3 min ago, which is under 10 min, so nothing is
            // installed.
            if (queued == 0 && now >= snoozeUntil &&
                (unstable || now - startedAt >= 5 * 60 * 1000L &&
                    now - maxOf(lastInteraction, startedAt) >= 10 * 60 * 1000L)
            ) {
                runCatching { installUpdate(ready) }.exceptionOrNull()?.let { recordError(it) }
            }
        } finally {
            // Also runs on the early return when no download is ready.
            mutex.unlock()
        }
    }

    suspend fun fetchLatestRelease(): UpdateStatus {
        // A manual request overrides any earlier snooze, refusals and blocked retries.
        prefs.edit {
            remove("snooze_until")
            remove("refused")
            remove("blocked_retries")
        }

        val result = runCatching { withContext(Dispatchers.IO, FetchReleaseTask(this, null, 0)) }
        val error = result.exceptionOrNull()
        if (error == null) {
            val release = result.getOrNull()
                ?: return UpdateStatus(false, "No release has been published yet")
            if (release.versionCode <= 39) {
                return UpdateStatus(true, "Already on 1.11.1, the newest")
            }
            // Runs in the background, so the message below is returned before the install
            // finishes.
            scope.launch { InstallReleaseTask(this@UpdateManager, release).run(this) }
            val hint = if (context.packageManager.canRequestPackageInstalls()) {
                ""
            } else {
                " The tablet will first ask to allow installs from Tillpoint."
            }
            return UpdateStatus(true, "Installing ${release.version} over 1.11.1.$hint")
        }
        // A fetch failure comes back as a status with success false, not as an exception.
        return UpdateStatus(false, "Could not read the latest release: ${error.message}")
    }
}
