/*
 * Tests the app's update path against a PosServer. Releases are published by POSTing the apk bytes
 * to the server's admin endpoint, and the UpdateManager from ListUtils.from checks, downloads,
 * verifies and hands the file to PackageInstaller. Results are read back from its preferences and
 * the installer's sessions. Install outcomes and package or boot events are fed straight into
 * UpdateReceiver and BootReceiver as intents.
 */
package io.alviria.printer.update

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageInstaller
import android.content.pm.Signature
import android.content.pm.SigningInfo
import io.alviria.printer.MainActivity
import io.alviria.printer.agent.PrintAgentService
import io.alviria.printer.receiver.BootReceiver
import io.alviria.printer.ui.web.WebViewActivity
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowSigningInfo
import server.PosServer
import unnamed.AppSettings
import unnamed.HelperInstallEvents
import unnamed.ListUtils
import unnamed.RemoteHelperUpdater
import unnamed.UpdateManager

@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance for each test, so every test gets its own server, stopped in
     * stop.
     */
    private val server = PosServer.start(0)
    private val manager get() = ListUtils.from(app).updateManager as UpdateManager
    private val prefs get() = manager.prefs
    /**
     * 70,000 bytes of a fixed pattern, each the low byte of index times 7 (index 40 gives 280,
     * stored as 24), so the downloaded file can be compared byte for byte.
     */
    private val apk = ByteArray(70_000) { (it * 7).toByte() }

    /**
     * A SigningInfo holding the one given signature, set through Robolectric's shadow.
     */
    private fun signedBy(hex: String) = SigningInfo().also { Shadow.extract<ShadowSigningInfo>(it).setSignatures(arrayOf(Signature(hex))) }

    @Before
    fun pointAtServer() {
        app.getSharedPreferences(AppSettings.PREFS, Context.MODE_PRIVATE).edit()
            .putString(AppSettings.SERVER_URL, server.url()).commit()
    }

    @After
    fun stop() = server.stop()

    private fun publish(code: Int, sha256: String? = null) {
        // The optional sha256 goes in the query string; the apk bytes form the POST body, and a
        // 200 reply is required.
        val c = URL(server.url() + "/admin/releases?versionCode=$code&version=1.12.0" + (sha256?.let { "&sha256=$it" } ?: ""))
            .openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use { it.write(apk) }
        assertEquals(200, c.responseCode)
    }

    /** Publishes release 40, signed (as the package manager will read the download) by [signer]; the app by "3082". */
    private fun offer(signer: String): File {
        publish(40)
        // The archive info is registered for this exact path, so the package manager reads a file
        // downloaded there as this app at version 40, signed by signer.
        val download = File(File(app.cacheDir, "updates"), "io.alviria.printer-40.apk")
        shadowOf(app.packageManager).setPackageArchiveInfo(download.path, PackageInfo().apply {
            packageName = app.packageName
            longVersionCode = 40
            signingInfo = signedBy(signer)
        })
        // The installed app is signed with "3082", so only offer("3082") yields a matching signer.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signingInfo = signedBy("3082")
        return download
    }

    private fun sessions() = app.packageManager.packageInstaller.allSessions

    /**
     * Feeds UpdateReceiver the action and status directly, with an optional status message.
     */
    private fun status(action: String, status: Int, message: String? = null) =
        UpdateReceiver().onReceive(app, Intent(action).putExtra(PackageInstaller.EXTRA_STATUS, status)
            .putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, message))

    @Test
    fun noRelease() = runBlocking {
        assertEquals("No release has been published yet", manager.fetchLatestRelease().message)
        // Even with nothing published, the check records when it ran.
        assertTrue(prefs.getLong("last_check", 0) > 0)
    }

    @Test
    fun newerReleaseIsDownloadedCheckedAndInstalled() = runBlocking {
        val download = offer("3082")
        prefs.edit().putInt("unstable_code", 39).commit()

        manager.checkForUpdate()

        assertNull(prefs.getString("error", null))
        assertEquals(40, prefs.getInt("ready_code", 0))
        assertTrue(download.readBytes().contentEquals(apk))
        assertEquals(listOf(app.packageName), sessions().map { it.appPackageName })
        // The next check is pushed more than five hours out (5 × 3,600,000 ms).
        assertTrue(prefs.getLong("snooze_until", 0) > System.currentTimeMillis() + 5 * 3_600_000L)
    }

    @Test
    fun aManualCheckInstallsTheNewerRelease() {
        offer("3082")
        val answer = runBlocking { manager.fetchLatestRelease() }
        assertTrue(answer.message, answer.message.startsWith("Installing 1.12.0 over 1.11.1."))
        // The session may appear only after the answer returns, so this polls for up to 15 seconds
        // in 100 ms steps.
        val until = System.nanoTime() + 15_000_000_000L
        while (sessions().isEmpty() && System.nanoTime() < until) Thread.sleep(100)
        assertEquals(listOf(app.packageName), sessions().map { it.appPackageName })
    }

    @Test
    fun aSignerOtherThanTheAppsIsRefused() = runBlocking {
        // 0102 differs from the app's 3082 signer.
        offer("0102")
        prefs.edit().putInt("unstable_code", 39).commit()

        manager.checkForUpdate()

        assertEquals("The download is signed with another key (was this tablet installed from Play?)", prefs.getString("error", null))
        assertEquals(0, prefs.getInt("ready_code", 0))
        assertTrue(sessions().isEmpty())
    }

    @Test
    fun aChecksumMismatchIsRefused() = runBlocking {
        // A checksum of 64 zeros, which the published bytes do not match.
        publish(40, "00".repeat(32))
        prefs.edit().putInt("unstable_code", 39).commit()

        manager.checkForUpdate()

        assertEquals("The download does not match its hash", prefs.getString("error", null))
        assertEquals(0, prefs.getInt("ready_code", 0))
        // The updates folder exists, but the refused download has been removed from it.
        assertTrue(File(app.cacheDir, "updates").listFiles()!!.isEmpty())
        assertTrue(sessions().isEmpty())
    }

    @Test
    fun blockedInstallsSnoozeTwiceThenStop() {
        prefs.edit().putInt("ready_code", 40).putBoolean("reopen", true).commit()
        // Three blocked statuses, yet blocked_retries stops at 2 and the error names that count;
        // the snooze lands within the next five minutes (300,000 ms), and reopen is dropped.
        repeat(3) { status("io.alviria.printer.INSTALL_STATUS", PackageInstaller.STATUS_FAILURE_BLOCKED) }
        assertEquals(2, prefs.getInt("blocked_retries", 0))
        assertTrue(prefs.getLong("snooze_until", 0) in System.currentTimeMillis() + 1..System.currentTimeMillis() + 300_000L)
        assertFalse(prefs.contains("reopen"))
        assertEquals("Install failed (2)", prefs.getString("error", null))
    }

    @Test
    fun aConflictingVersionIsRefusedAndNotDownloadedAgain() = runBlocking {
        prefs.edit().putInt("ready_code", 40).putInt("unstable_code", 39).commit()
        // Reading the change counter first lets the assertion below check for exactly one more
        // change.
        val before = manager.updateState.value.changes
        status("io.alviria.printer.INSTALL_STATUS", PackageInstaller.STATUS_FAILURE_CONFLICT, "INSTALL_FAILED_UPDATE_INCOMPATIBLE")
        assertEquals(setOf(40), manager.refusedCodes())
        assertEquals(before + 1, manager.updateState.value.changes)

        publish(40)
        // With 40 refused, republishing it leads to no new download: ready_code is gone and the
        // updates folder is never created, so listFiles returns null.
        manager.checkForUpdate()
        assertFalse(prefs.contains("ready_code"))
        assertNull(File(app.cacheDir, "updates").listFiles())
        assertTrue(sessions().isEmpty())
    }

    @Test
    fun helperInstallStatuses() {
        val helper = ListUtils.from(app).helperUpdater as RemoteHelperUpdater
        // A failed helper install stores the message and drops the snooze.
        helper.prefs.edit().putLong("snooze_until", 1L).commit()
        status("io.alviria.printer.HELPER_INSTALL_STATUS", PackageInstaller.STATUS_FAILURE, "Helper broke")
        assertEquals("Helper broke", helper.prefs.getString("error", null))
        assertFalse(helper.prefs.contains("snooze_until"))

        File(app.cacheDir, "helper").apply { mkdirs() }.resolve("helper-3.apk").writeBytes(apk)
        // The count is compared with the value read just before the status, so the assertion does
        // not rely on a fixed starting count.
        val installs = HelperInstallEvents.installs.value
        status("io.alviria.printer.HELPER_INSTALL_STATUS", PackageInstaller.STATUS_SUCCESS)
        assertFalse(helper.prefs.contains("error"))
        assertNull(helper.pendingUpdate())
        assertEquals(installs + 1, HelperInstallEvents.installs.value)
    }

    @Test
    fun packageReplacedClearsTheUpdateAndReopensThePos() {
        // Every update key is seeded, so the replace event can be seen clearing each one.
        prefs.edit().putBoolean("reopen", true).putInt("ready_code", 40).putString("error", "x")
            .putLong("snooze_until", 5L).putInt("blocked_retries", 1).commit()
        ShadowSettings.setCanDrawOverlays(true)
        BootReceiver().onReceive(app, Intent(Intent.ACTION_MY_PACKAGE_REPLACED))
        for (key in listOf("reopen", "ready_code", "error", "snooze_until", "blocked_retries")) assertFalse(key, prefs.contains(key))
        val reopened = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, reopened.component!!.className)
        assertTrue(reopened.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun packageReplacedWithoutOverlayPermissionOnlyAlerts() {
        prefs.edit().putBoolean("reopen", true).commit()
        ShadowSettings.setCanDrawOverlays(false)
        BootReceiver().onReceive(app, Intent(Intent.ACTION_MY_PACKAGE_REPLACED))
        // Without the overlay permission no activity starts; a notification with id 2 is posted
        // instead.
        assertNull(shadowOf(app).nextStartedActivity)
        val alert = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(2)
        assertEquals("Tap to open the POS again.", shadowOf(alert).contentText)
    }

    @Test
    fun bootStoresWantedAndSchedulesTheKeepAlive() {
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // No alarm exists before the boot event, so the single one afterwards comes from it.
        assertTrue(alarms.scheduledAlarms.isEmpty())
        BootReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertTrue(app.getSharedPreferences("fast-screen", Context.MODE_PRIVATE).getBoolean("wanted", false))
        val keepAlive = shadowOf(alarms.scheduledAlarms.single().operation).savedIntent
        assertEquals("io.alviria.printer.agent.PrintAgentService", keepAlive.component!!.className)
    }

    @Test
    fun afterBootTheAgentBringsTheScreenUpOnlyWithTheOverlayPermission() {
        val screen = app.getSharedPreferences("fast-screen", Context.MODE_PRIVATE)
        BootReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        // Creating and destroying the agent without the overlay permission starts nothing and
        // leaves wanted set.
        Robolectric.buildService(PrintAgentService::class.java).create().destroy()
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(screen.getBoolean("wanted", false))

        ShadowSettings.setCanDrawOverlays(true)
        // With the permission, the agent opens MainActivity in a new task and clears wanted.
        Robolectric.buildService(PrintAgentService::class.java).create().destroy()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertFalse(screen.contains("wanted"))
    }
}
