/*
 * Calls the bridge on a WebViewActivity whose server URL setting points at StubPosServer, covering
 * printing, pairing, device settings, orientation and till sign-in. The bridge answers by
 * evaluating JavaScript in the web view, so awaitEvent runs the main looper and parses the event's
 * detail out of the last evaluated script. Pairing codes come from the stub's operator endpoint.
 */
package unnamed

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Looper
import io.alviria.printer.ui.web.WebViewActivity
import java.io.FileNotFoundException
import java.io.OutputStream
import java.io.PrintStream
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import printer.LoopbackPrinter

/** The POS page's bridge, called as the page calls it, against the stub server and the loopback printer. */
@RunWith(RobolectricTestRunner::class)
class WebBridgeTest {
    private val server = StubPosServer()
    private val app: Context = RuntimeEnvironment.getApplication()
    private val activity: WebViewActivity

    /**
     * The server URL is written before the activity is built, so the activity loads the stub's
     * page when it is created.
     */
    init {
        app.getSharedPreferences(AppSettings.PREFS, Context.MODE_PRIVATE).edit()
            .putString(AppSettings.SERVER_URL, server.server.url()).commit()
        activity = Robolectric.buildActivity(WebViewActivity::class.java).setup().get()
    }

    /**
     * Read from the activity on each use.
     */
    private val bridge get() = activity.bridge

    @After
    fun stop() = server.close()

    /** Runs the main looper until the page gets [event]; gives its detail. */
    private fun awaitEvent(event: String): JSONObject {
        // Polls up to 500 times, 20 ms apart, looking only at the last evaluated script. The JSON
        // between "detail: " and the final "}));" is taken as the event's detail.
        val view = shadowOf(activity.webView)
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            val js = view.lastEvaluatedJavascript
            if (js != null && js.contains("\"$event\"")) return JSONObject(js.substringAfter("detail: ").substringBeforeLast("}));"))
            Thread.sleep(20)
        }
        fail("no $event")
        // As far as Kotlin knows, fail returns normally, so this throw gives the function its
        // non-null result type.
        throw AssertionError()
    }

    private fun savePrinter(name: String, address: String) = runBlocking {
        (ListUtils.container(app).printerStore as PrintDatabase).savePrinter(
            PrinterEntity(0, null, name, PrintJobType.RECEIPT, PrintStyle.FAST, ConnectionType.WIFI, address, "TM-T20", null,
                null, null, 80, 0, 1, false, false, true, false, 0L, false)
        )
    }

    /**
     * Asks the stub for a fresh pairing code.
     */
    private fun code() = JSONObject(server.admin("POST", "/admin/pairing-codes", "{}")).getString("code")

    @Test
    fun activityLoadsTheServerPageWithTheBridge() {
        assertEquals(server.server.url(), shadowOf(activity.webView).lastLoadedUrl)
        assertSame(bridge, shadowOf(activity.webView).getJavascriptInterface(WebViewActivity.BRIDGE_NAME))
        // Kind 22 clears the cache (files too) and reloads the page.
        CallbackDispatcher(22).invoke(activity)
        assertTrue(shadowOf(activity.webView).didClearCacheIncludeDiskFiles())
        assertEquals(1, shadowOf(activity.webView).reloadInvocations)
    }

    @Test
    fun printFromThePageComesOutOfThePrinter() {
        LoopbackPrinter(0, PrintStream(OutputStream.nullOutputStream()), 20_000).use { fake ->
            savePrinter("Front till", "127.0.0.1:${fake.port()}")
            // The result event carries the same jobId back.
            bridge.print("""{"jobId":"j1","markup":"<BOLD>Table 4\n"}""")
            val result = awaitEvent("fast-print-result")
            assertEquals("j1", result.getString("jobId"))
            assertTrue(result.toString(), result.getBoolean("ok"))
            assertTrue(LoopbackPrinter.text(fake.awaitReceived(1, 5_000).single()).contains("Table 4"))
        }
    }

    @Test
    fun blankMarkupIsNothingToPrint() {
        // Whitespace-only markup is refused, and no printer is saved in this test.
        bridge.print("""{"jobId":"j2","markup":"  "}""")
        val result = awaitEvent("fast-print-result")
        assertFalse(result.getBoolean("ok"))
        assertEquals("Nothing to print", result.getString("message"))
    }

    @Test
    fun pairingWithACodeReportsTheDeviceAndGetInfoShowsIt() {
        // Both printers point at a loopback port with no listener; they only need to exist so
        // getInfo can count them.
        savePrinter("Kitchen", "127.0.0.1:9")
        savePrinter("Bar", "127.0.0.1:9")
        // The code is split into groups of three joined by spaces, so 123456 would become 123 456,
        // and it must still be accepted.
        bridge.pairWithCode(code().chunked(3).joinToString(" "))
        val result = awaitEvent("fast-pair-result")
        assertTrue(result.toString(), result.getBoolean("ok"))
        val info = JSONObject(bridge.getInfo())
        assertEquals(2, info.getInt("printerCount"))
        assertTrue(info.getBoolean("paired"))
        assertEquals(result.getLong("deviceId"), info.getLong("deviceId"))
    }

    @Test
    fun pairingTakesInTheDevicesPrintersFromTheServer() {
        // The first device paired is device 1.
        server.admin("POST", "/admin/devices/1/printers",
            """{"name":"Kitchen","role":"KITCHEN","template":"FAST","transport":"WIFI","address":"127.0.0.1:9","model":"","paperWidthMm":80,"autoCut":true,"enabled":true}""")
        bridge.pairWithCode(code())
        assertTrue(awaitEvent("fast-pair-result").getBoolean("ok"))
        // Once the pairing result has arrived, the printer posted for that device on the server is
        // already in the local list.
        assertTrue(bridge.listPrinters(), bridge.listPrinters().contains("\"Kitchen\""))
    }

    @Test
    fun fiveDigitsAreRefused() {
        // Five digits get the six-digit message, and ok is false.
        bridge.pairWithCode("12345")
        val result = awaitEvent("fast-pair-result")
        assertFalse(result.getBoolean("ok"))
        assertEquals("That is not a six digit code", result.getString("message"))
    }

    @Test
    fun anUnknownCodeReportsTheServersReason() {
        val code = code()
        // Pairing with the code directly through the API uses it up. The bridge's attempt is then
        // answered UNKNOWN_CODE, which the page gets as reason, and the device stays unpaired.
        server.admin("POST", "/api/pair", """{"code":"$code"}""")
        bridge.pairWithCode(code)
        val result = awaitEvent("fast-pair-result")
        assertFalse(result.getBoolean("ok"))
        assertEquals("UNKNOWN_CODE", result.getString("reason"))
        assertFalse(JSONObject(bridge.getInfo()).getBoolean("paired"))
    }

    @Test
    fun aServerAnswerThatIsNotJsonStillAnswersThePage() {
        // A proxy or a wrong address answers 200 with a web page instead of the pairing.
        val page = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("127.0.0.1", 0), 0)
        // The 6 is the length of "<html>", so the response is exactly that body.
        page.createContext("/") { ex -> ex.sendResponseHeaders(200, 6); ex.responseBody.use { it.write("<html>".toByteArray()) } }
        page.start()
        try {
            app.getSharedPreferences(AppSettings.PREFS, Context.MODE_PRIVATE).edit()
                .putString(AppSettings.SERVER_URL, "http://127.0.0.1:${page.address.port}").commit()
            // Any six-digit code will do here, since the answer is not pairing JSON; the page
            // still gets an event, carrying the generic message.
            bridge.pairWithCode("123456")
            val result = awaitEvent("fast-pair-result")
            assertFalse(result.getBoolean("ok"))
            assertEquals("Pairing failed", result.getString("message"))
        } finally {
            page.stop(0)
        }
    }

    @Test
    fun deviceSettingRoundTrip() {
        // Page settings are kept in deviceSettings under the key with a web: prefix, which the
        // last check reads.
        bridge.setDeviceSetting("till", "3")
        assertEquals("3", bridge.getDeviceSetting("till"))
        assertEquals("3", ListUtils.container(app).deviceSettings.prefs.getString("web:till", null))
    }

    @Test
    fun anUnknownOrientationIsRefused() {
        // An unknown value is ignored and the orientation stays at its auto default. A known value
        // is applied once the main looper runs.
        bridge.setOrientation("sideways")
        assertEquals("auto", bridge.getOrientation())
        bridge.setOrientation("landscape")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("landscape", bridge.getOrientation())
        // landscape maps to the sensor landscape orientation, so either landscape direction is
        // allowed.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.requestedOrientation)
    }

    @Test
    fun aBadSignInNonceIsRefused() {
        bridge.pairWithCode(code())
        awaitEvent("fast-pair-result")
        bridge.tillSignIn("now", "short")
        bridge.tillSignIn("now", "till-nonce-1")
        // The good nonce opened a sign-in at the server; the bad one never got there.
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            val opened = runCatching { server.admin("POST", "/admin/till-sign-in", """{"nonce":"till-nonce-1","name":"Ann"}""") }
            if (opened.isSuccess) {
                try {
                    // HttpURLConnection throws FileNotFoundException for a 404 or 410 answer,
                    // which is how this operator call reports a nonce the server never received.
                    server.admin("POST", "/admin/till-sign-in", """{"nonce":"short","name":"Ann"}""")
                    fail("the bad nonce reached the server")
                } catch (expected: FileNotFoundException) {
                }
                return
            }
            Thread.sleep(20)
        }
        fail("the good nonce did not reach the server")
    }
}
