/*
 * Drives the pairing screen of `MainActivity` under Robolectric against a stub POS server.
 * `connect` opens the screen, types a code and taps Connect. It then keeps idling the main looper
 * until the request is no longer in flight, shown by the Connect button being disabled. Views are
 * found by walking the window's view tree and matching button text. The tests cover pairing a
 * second store and checking that the first store's printer reaches it. They also cover an unknown
 * code's reason, scanning a QR picture into the code field, and forgetting the pairing.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import io.alviria.printer.MainActivity
import kotlinx.coroutines.runBlocking
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PairingScreenTest {
    private val stub = StubPosServer()
    private val app = RuntimeEnvironment.getApplication()
    private val container = ListUtils.container(app)

    @After
    fun stop() = stub.close()

    /**
     * Asks the stub server to issue a pairing code for a store with the given name.
     */
    private fun code(store: String) =
        JSONObject(stub.admin("POST", "/admin/pairing-codes", JSONObject().put("storeName", store).toString())).getString("code")

    /**
     * Flattens the view tree depth-first, with each parent listed before its children.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun MainActivity.all() = views(window.decorView)

    /** Opens the pairing screen, types [code] and taps "Connect to a store", then waits for the answer. */
    private fun connect(code: String): MainActivity {
        // `commit` writes the server URL synchronously, so the screen reads it when it starts.
        container.appSettings.prefs.edit().putString(AppSettings.SERVER_URL, stub.server.url()).commit()
        val intent = Intent(app, MainActivity::class.java).putExtra("route", "pairing")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Idling the main looper runs the work the activity posted at startup, so the input fields
        // exist.
        shadowOf(Looper.getMainLooper()).idle()
        activity.all().filterIsInstance<EditText>().single().setText(code)
        shadowOf(Looper.getMainLooper()).idle()
        activity.all().filterIsInstance<Button>().single { it.text == "Connect to a store" }.performClick()
        val end = System.currentTimeMillis() + 10_000
        // The do-while idles at least once. It then keeps going while a disabled Connect button
        // shows the request in flight, for up to ten seconds.
        do {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        } while (activity.all().any { it is Button && it.text == "Connect to a store" && !it.isEnabled } && System.currentTimeMillis() < end)
        return activity
    }

    @Test
    fun aTypedCodePairsTheTabletAndAnotherStoreGetsEveryPrinter() {
        runBlocking {
            container.appSettings.prefs.edit().putString(AppSettings.SERVER_URL, stub.server.url()).commit()
            // The device pairs with the first store and syncs a printer there, before pairing with
            // the second store through the screen.
            container.pairing.pair(code("First"))
            container.printerSync.syncPrinter(PrinterEntity(0L, null, "Kitchen", PrintJobType.KITCHEN, PrintStyle.FAST,
                ConnectionType.WIFI, "127.0.0.1:9100", "TM-T20", null, null, null, 80, 16, 2, true, false, true, false, 0L, false))
        }
        val activity = connect(code("Second"))
        // `!!` fails the test outright if pairing left no device id.
        val device = container.deviceInfo.getDeviceId()!!
        assertEquals("Second", container.deviceInfo.getStoreName())
        // Done: the pairing screen gives way to the printer list.
        assertNotNull(activity.all().firstOrNull { it is Button && it.text == "Add a printer" })
        val printers = JSONArray(stub.admin("GET", "/admin/devices/$device/printers"))
        assertEquals("Kitchen", printers.getJSONObject(0).getString("name"))
    }

    @Test
    fun aCodeTheServerDoesNotKnowShowsItsReason() {
        val activity = connect("123456")
        assertFalse(container.deviceInfo.isPaired())
        // Button extends TextView, so buttons are excluded to match only the reason text.
        assertTrue(activity.all().any { it is TextView && it !is Button && it.text.contains("UNKNOWN_CODE") })
    }

    @Test
    fun scanningReadsTheCodeFromTheCamerasPicture() {
        // With the camera permission granted, tapping Scan goes straight to the capture intent.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val intent = Intent(app, MainActivity::class.java).putExtra("route", "pairing")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.all().filterIsInstance<Button>().single { it.text == "Scan the code" }.performClick()
        val capture = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        val matrix = QRCodeWriter().encode("482915", BarcodeFormat.QR_CODE, 160, 160)
        val picture = Bitmap.createBitmap(160, 160, Bitmap.Config.ARGB_8888)
        // Set modules are drawn opaque black (-0x1000000) and the rest white (-1).
        for (y in 0 until 160) for (x in 0 until 160) picture.setPixel(x, y, if (matrix[x, y]) -0x1000000 else -1)
        // The picture comes back under the "data" extra, where a capture result carries its
        // bitmap.
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, Intent().putExtra("data", picture))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("482915", activity.all().filterIsInstance<EditText>().single().text.toString())
    }

    @Test
    fun removeForgetsThePairing() {
        runBlocking {
            container.appSettings.prefs.edit().putString(AppSettings.SERVER_URL, stub.server.url()).commit()
            container.pairing.pair(code("First"))
        }
        val intent = Intent(app, MainActivity::class.java).putExtra("route", "pairing")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.all().filterIsInstance<Button>().single { it.text == "Remove" }.performClick()
        val end = System.currentTimeMillis() + 5_000
        // Waits up to five seconds for the Remove button to disappear, idling the looper so the
        // removal can finish.
        while (activity.all().any { it is Button && it.text == "Remove" } && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertFalse(container.deviceInfo.isPaired())
        // Removal clears the stored token as well as the paired state.
        assertEquals(null, container.deviceInfo.prefs.getString("token", null))
    }
}
