/*
 * Drives the printer screens of MainActivity under Robolectric the way a user would: it finds
 * shown buttons and fields by label or hint, taps them and idles the main looper. Each test walks
 * the add-printer wizard or the edit screen. Network tests aim the subnet sweep at loopback and
 * receive test prints on a LoopbackPrinter, while the Bluetooth test plants a bonded device on the
 * shadow adapter. Saved printers are checked in the local database and, when the app is paired
 * through StubPosServer, on the server too. Every wait goes through waitFor, which keeps running
 * the looper so background work can finish.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import io.alviria.printer.MainActivity
import io.alviria.printer.data.db.AppDatabase
import java.io.OutputStream
import java.io.PrintStream
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import printer.LoopbackPrinter

@RunWith(RobolectricTestRunner::class)
class PrinterWizardTest {
    private val stub = StubPosServer()
    private val app: Context = RuntimeEnvironment.getApplication()
    private val container = ListUtils.container(app)
    private val repository = PrinterRepository(AppDatabase.Companion.get(app).printerDao())

    @After
    fun stop() = stub.close()

    /** Points the network printer search at this machine. */
    private fun sweep(port: Int) =
        container.appSettings.prefs.edit().putString("printer_scan_subnet", "127.0.0").putInt("printer_scan_port", port).commit()

    /**
     * Searches depth-first from v and returns the first shown view of the given type that matches.
     * Hidden views are skipped, so a label on a step that is not displayed is never found.
     */
    private fun <T : View> find(v: View, type: Class<T>, match: (T) -> Boolean): T? {
        if (type.isInstance(v) && v.isShown && match(type.cast(v)!!)) return type.cast(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), type, match)?.let { return it }
        return null
    }

    private fun Activity.button(text: String) = find(window.decorView, Button::class.java) { it.text.toString() == text }
    private fun Activity.field(hint: String) = find(window.decorView, EditText::class.java) { it.hint?.toString() == hint }

    /** Idles the main looper until [done] holds (background work runs meanwhile). */
    private fun <T> waitFor(what: String, done: () -> T?): T {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // A Boolean false counts as not done, so a yes-or-no condition such as the removal
            // check can be passed in directly. Any other non-null value ends the wait and is
            // returned.
            done()?.takeIf { it != false }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun Activity.tap(text: String) {
        // Waits for the button so a step that is still being drawn does not fail the tap. It then
        // idles so the click's effects are applied before the next lookup.
        waitFor(text) { button(text) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun printers(): MainActivity {
        // The route extra opens the app straight on the printer list.
        val intent = android.content.Intent(app, MainActivity::class.java).putExtra("route", "printers")
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    private fun openWizard(): MainActivity {
        val activity = printers()
        activity.tap("Add a printer")
        activity.tap("Wi-Fi or network")
        activity.tap("Enter the details by hand")
        return activity
    }

    private fun stored() = runBlocking { repository.getAllPrinters() }

    @Test
    fun aNetworkPrinterEnteredByHandIsTestedOnTheLoopbackPrinterAndSaved() {
        val device = stub.pairApp(container)
        LoopbackPrinter(0, PrintStream(OutputStream.nullOutputStream()), 120_000).use { fake ->
            sweep(fake.port() + 1)
            val activity = openWizard()
            activity.field("Name")!!.setText("Bar")
            activity.field("IP address")!!.setText("127.0.0.1:${fake.port()}")
            activity.tap("Test print")
            activity.tap("Yes, save it")
            // The test print is the single payload the fake printer received, and it carries the
            // printer's name.
            assertTrue(LoopbackPrinter.text(fake.awaitReceived(1, 5_000).single()).contains("Bar"))
            // Only a row with a remoteId counts, so this waits until the save has also been pushed
            // to the server.
            val row = waitFor("the saved printer") { stored().singleOrNull { it.remoteId != null } }
            assertEquals("127.0.0.1:${fake.port()}", row.address)
            val onServer = JSONArray(stub.admin("GET", "/admin/devices/$device/printers")).getJSONObject(0)
            assertEquals("Bar", onServer.getString("name"))
            // Saving returns the wizard to the printer list.
            waitFor("the printer list") { activity.button("Add a printer") }
        }
    }

    @Test
    fun theSweepFindsAListeningLoopbackPrinter() {
        LoopbackPrinter(0, PrintStream(OutputStream.nullOutputStream()), 120_000).use { fake ->
            sweep(fake.port())
            val activity = printers()
            activity.tap("Add a printer")
            activity.tap("Wi-Fi or network")
            activity.tap("Printer at 127.0.0.1")
            assertEquals("127.0.0.1:${fake.port()}", waitFor("the settings") { activity.field("IP address") }.text.toString())
        }
    }

    @Test
    fun backStepsThroughTheWizardThenLeaves() {
        // Points the sweep at port 1, where this test has no printer listening.
        sweep(1)
        val activity = openWizard()
        // Each Back moves one step: from manual entry to the search step, then to the connection
        // choice, then out to the list.
        activity.tap("Back")
        assertNotNull(waitFor("the search step") { activity.button("Enter the details by hand") })
        activity.tap("Back")
        assertNotNull(waitFor("the connection step") { activity.button("Wi-Fi or network") })
        activity.tap("Back")
        assertNotNull(waitFor("the printer list") { activity.button("Add a printer") })
    }

    @Test
    fun anInvalidAddressKeepsContinueDisabled() {
        sweep(1)
        val activity = openWizard()
        activity.field("Name")!!.setText("Bar")
        // 300 is outside 0 to 255 for an address part, so the field shows an error and Test print
        // stays disabled. An in-range address with a port enables it.
        activity.field("IP address")!!.setText("300.1.2.3")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.button("Test print")!!.isEnabled)
        assertNotNull(activity.field("IP address")!!.error)
        activity.field("IP address")!!.setText("10.1.2.3:9100")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.button("Test print")!!.isEnabled)
    }

    @Test
    fun aPairedBluetoothPrinterIsListedAndPicked() {
        // With the scan and connect permissions granted and the adapter enabled, a bonded device
        // with a set name is listed on the Bluetooth step, and picking it fills in its address.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.BLUETOOTH_SCAN, android.Manifest.permission.BLUETOOTH_CONNECT)
        val adapter = DeviceDiscovery.getBluetoothAdapter(app)!!
        shadowOf(adapter).setEnabled(true)
        val device = adapter.getRemoteDevice("00:11:22:AA:BB:CC")
        shadowOf(device).setName("TM-P20")
        shadowOf(device).setBondState(android.bluetooth.BluetoothDevice.BOND_BONDED)
        shadowOf(adapter).setBondedDevices(setOf(device))
        val activity = printers()
        activity.tap("Add a printer")
        activity.tap("Bluetooth")
        activity.tap("TM-P20")
        assertEquals("00:11:22:AA:BB:CC", waitFor("the settings") { activity.field("Bluetooth address") }.text.toString())
    }

    /** The edit route's screen for a stored printer, in a host of its own. */
    private fun openEditor(id: Long): MainActivity {
        val activity = printers()
        val model = PrinterSetupModel(id, container)
        val host = ComposeHost(activity)
        // The content is given as a plain two-argument function object. Its first argument is cast
        // to Composer and passed to ChannelFactory.PrinterDetailScreen with 0 as the last
        // argument.
        host.setContent(object : (Any?, Any?) -> Any? {
            override fun invoke(c: Any?, changed: Any?): Any? {
                ChannelFactory.PrinterDetailScreen(model, {}, c as Composer, 0)
                return kotlin.Unit
            }
        })
        // The host replaces the printer list as the activity's content, so lookups find only the
        // editor.
        activity.setContentView(host)
        return activity
    }

    private fun storeOne(): Long = runBlocking {
        // The stored row is named Kitchen with an 80 width; the edit test changes these to Grill
        // and 58.
        repository.savePrinter(PrinterEntity(0L, null, "Kitchen", PrintJobType.KITCHEN, PrintStyle.FAST,
            ConnectionType.WIFI, "10.0.0.9", "", null, null, null, 80, 0, 1, false, true, true, false, 0L, true))
    }

    @Test
    fun editingChangesTheStoredPrinter() {
        stub.pairApp(container)
        val id = storeOne()
        val activity = openEditor(id)
        // Waits until the loaded name shows, so the name typed next is not replaced when the
        // stored row arrives.
        waitFor("the stored name") { activity.field("Name")?.takeIf { it.text.toString() == "Kitchen" } }
        activity.field("Name")!!.setText("Grill")
        activity.tap("58 mm")
        activity.tap("Save")
        val row = waitFor("the edit") { runBlocking { repository.getPrinter(id) }?.takeIf { it.name == "Grill" } }
        assertEquals(58, row.paperWidth)
    }

    @Test
    fun removingAsksThenRemoves() {
        stub.pairApp(container)
        val id = storeOne()
        val activity = openEditor(id)
        activity.tap("Remove this printer")
        // Cancel closes the question and leaves the row in place; only Remove, after the second
        // tap, deletes it.
        activity.tap("Cancel")
        assertNull(activity.button("Cancel"))
        assertNotNull(runBlocking { repository.getPrinter(id) })
        activity.tap("Remove this printer")
        assertNotNull(activity.button("Cancel"))
        activity.tap("Remove")
        // The removal finishes in the background, so the test waits until getPrinter returns null.
        waitFor("the removal") { runBlocking { repository.getPrinter(id) } == null }
    }
}
