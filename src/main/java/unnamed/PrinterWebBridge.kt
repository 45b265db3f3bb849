/*
 * Exposes printer, pairing, settings and sign-in functions to the web page through
 * @JavascriptInterface methods, and returns their asynchronous outcomes to the page. Methods that
 * read data block the calling thread with runBlocking and return a string. Print, pairing and till
 * sign-in launch jobs in the given scope instead. Each of those jobs gets its own exception
 * handler, which turns a failure into a result post. The post helpers build a JSON body and then
 * launch on the main dispatcher to deliver it, either as a page event or as a message limited to
 * the server's origin.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import androidx.core.content.edit
import io.alviria.printer.MainActivity
import io.alviria.printer.ui.web.WebViewActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

/**
 * JavaScript interface for the web app. Results of asynchronous calls are posted back to the page.
 */
class PrinterWebBridge(
    val activity: WebViewActivity,
    val view: PrinterWebView,
    val scope: CoroutineScope,
) {
    val context get() = activity
    // Receives failures of the posts to the page; a failed job answers the page through its own handler.
    val exceptionHandler = CoroutineExceptionHandler { _, _ -> }

    /**
     * Sends the pairing outcome as a fast-pair-result event. A null message, deviceId or reason is
     * written as JSON null rather than left out, so all four keys are present.
     */
    fun postPairResult(
        ok: Boolean,
        message: String?,
        deviceId: Long? = null,
        reason: String? = null,
    ) {
        val body = JSONObject().apply {
            put("ok", ok)
            put("message", message ?: JSONObject.NULL)
            put("deviceId", deviceId ?: JSONObject.NULL)
            put("reason", reason ?: JSONObject.NULL)
        }.toString()
        // The JSON is built on the caller's thread, and only the delivery runs on the main
        // dispatcher.
        scope.launch(Dispatchers.Main + exceptionHandler) {
            dispatchPageEvent(this@PrinterWebBridge, "fast-pair-result", body)
        }
    }

    fun postTillSignIn(
        nonce: String,
        name: String? = null,
        ticket: String? = null,
        error: String? = null,
    ) {
        // The reply only goes to the origin (scheme, host and port) of the configured server URL.
        val serverUrl = ListUtils.container(activity).appSettings.serverUrl()
        val uri = runCatching { Uri.parse(serverUrl) }.getOrNull()
        val host = uri?.host?.takeUnless { it.isBlank() }
        val ourOrigin = if (uri != null && host != null && (uri.scheme == "https" || uri.scheme == "http")) {
            val port = if (uri.port == -1) "" else ":${uri.port}"
            Uri.parse(uri.scheme + "://" + host + port)
        } else {
            null
        }
        // Without a usable origin the reply is dropped, and the page receives nothing.
        if (ourOrigin == null) return
        val body = JSONObject().apply {
            put("type", "fast-till-sign-in")
            put("nonce", nonce)
            put("name", name ?: JSONObject.NULL)
            put("ticket", ticket ?: JSONObject.NULL)
            put("error", error ?: JSONObject.NULL)
        }.toString()
        scope.launch(Dispatchers.Main + exceptionHandler) {
            postPageMessage(this@PrinterWebBridge, body, ourOrigin)
        }
    }

    fun postPrintResult(jobId: String, message: String, ok: Boolean) {
        val body = JSONObject().apply {
            put("jobId", jobId)
            put("ok", ok)
            put("message", message)
        }.toString()
        scope.launch(Dispatchers.Main + exceptionHandler) {
            dispatchPageEvent(this@PrinterWebBridge, "fast-print-result", body)
        }
    }

    // --- JS bridge surface ---

    @JavascriptInterface
    fun openPairing() {
        // Opens MainActivity on the route passed as an extra; openSettings does the same with the
        // printers route.
        activity.startActivity(
            Intent(activity, MainActivity::class.java)
                .putExtra("route", "pairing")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    @JavascriptInterface
    fun openSettings() {
        activity.startActivity(
            Intent(activity, MainActivity::class.java)
                .putExtra("route", "printers")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /**
     * runBlocking holds the calling thread until the printers are collected, so the page gets its
     * string synchronously.
     */
    @JavascriptInterface
    fun listPrinters(): String = runBlocking { collectPrinters(this@PrinterWebBridge) }

    @JavascriptInterface
    fun print(json: String) {
        val request = runCatching { JSONObject(json) }.getOrNull()
        val jobId = request?.optString("jobId").orEmpty()
        val markup = request?.optString("markup").orEmpty()
        val kickDrawer = request?.optBoolean("kickDrawer", false) ?: false
        // Malformed JSON leaves request null, so jobId and markup are empty and kickDrawer is
        // false. The page then gets Nothing to print with an empty jobId.
        if (markup.isBlank() && !kickDrawer) {
            postPrintResult(jobId, "Nothing to print", ok = false)
            return
        }
        // Ids and copies that are absent, 0 or negative become null, which leaves the choice to
        // findPrinter and printFromPage.
        val printerId = request?.optLong("printerId", 0L)?.takeIf { it > 0L }
        val localPrinterId = request?.optLong("localPrinterId", 0L)?.takeIf { it > 0L }
        val role = PrintJobType.parse(request?.optString("role"))
        val copies = request?.optInt("copies", 0)?.takeIf { it > 0 }
        // Any failure in the job comes back as a failed print result for the same jobId, using the
        // exception message when there is one.
        scope.launch(CoroutineExceptionHandler { _, e -> postPrintResult(jobId, e.message ?: "Print failed", ok = false) }) {
            printFromPage(this@PrinterWebBridge, printerId, localPrinterId, role, jobId, copies, markup, kickDrawer)
        }
    }

    @JavascriptInterface
    fun getInfo(): String = runBlocking { collectInfo(this@PrinterWebBridge) }

    @JavascriptInterface
    fun getOrientation(): String = ListUtils.container(activity).deviceSettings.orientation()

    @JavascriptInterface
    fun setOrientation(orientation: String) {
        // Values outside DeviceSettings.orientations are ignored without a reply.
        if (orientation !in DeviceSettings.orientations) return
        ListUtils.container(activity).deviceSettings.setOrientation(orientation)
        // Hiding the system bars touches the window, so that step is posted to the UI thread.
        activity.runOnUiThread { activity.hideSystemBars() }
    }

    /**
     * Page keys are stored with a web: prefix, so key theme lives under web:theme, apart from
     * unprefixed settings. A missing key returns null.
     */
    @JavascriptInterface
    fun getDeviceSetting(key: String): String? =
        ListUtils.container(activity).deviceSettings.prefs.getString("web:$key", null)

    @JavascriptInterface
    fun setDeviceSetting(key: String, value: String) {
        ListUtils.container(activity).deviceSettings.prefs.edit { putString("web:$key", value) }
    }

    @JavascriptInterface
    fun pairWithCode(code: String) {
        // Non-digits are removed first: 12 34-56 becomes 123456 and passes, while 12345 fails the
        // length check.
        val digits = code.filter { it.isDigit() }
        if (digits.length != 6) {
            postPairResult(ok = false, message = "That is not a six digit code")
            return
        }
        scope.launch(CoroutineExceptionHandler { _, e -> postPairResult(ok = false, message = "Pairing failed", reason = e.message) }) {
            PairingJob(this@PrinterWebBridge, digits)
        }
    }

    @JavascriptInterface
    fun setSystemKeyboard(enabled: Boolean) {
        // Posting runs the change on the view's thread, not on the thread that made the JavaScript
        // call.
        view.post { view.setSystemKeyboardEnabled(enabled) }
    }

    // Only the known actions and a well-formed nonce start a sign-in job.
    @JavascriptInterface
    fun tillSignIn(action: String, nonce: String) {
        // A wrong action, or a nonce that is not 8 to 64 letters, digits or hyphens, returns
        // silently with no reply to the page.
        if (!(action in allowedActions && nonceRegex.matches(nonce))) return
        // Failures come back as a sign-in reply carrying the nonce, and only if the server origin
        // resolves.
        scope.launch(CoroutineExceptionHandler { _, e -> postTillSignIn(nonce, error = e.message ?: "Sign-in failed") }) {
            runTillSignIn(this@PrinterWebBridge, nonce, action)
        }
    }

    companion object {
        val allowedActions = setOf("now", "resume", "poll")
        val nonceRegex = Regex("^[A-Za-z0-9-]{8,64}$")

        /**
         * Picks one of the enabled printers: by local id, else by printer id, else by role, then the
         * default printer, then the first one.
         */
        @JvmStatic
        suspend fun findPrinter(
            bridge: PrinterWebBridge,
            printerId: Long?,
            localPrinterId: Long?,
            role: PrintJobType?,
        ): PrinterEntity? {
            // Disabled printers are dropped before any lookup.
            val printers = (ListUtils.container(bridge.activity).printerStore.fetchAll() as List<PrinterEntity>).filter { it.enabled }
            return when {
                // An id that matches no enabled printer yields null here. It does not fall through
                // to role, default or first printer.
                localPrinterId != null -> printers.firstOrNull { it.id == localPrinterId }
                printerId != null -> printers.firstOrNull { it.remoteId == printerId }
                else -> role?.let { wanted -> printers.firstOrNull { it.role == wanted } }
                    ?: printers.firstOrNull { it.isDefault }
                    ?: printers.firstOrNull()
            }
        }
    }
}
