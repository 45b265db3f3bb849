/*
 * Exercises printerSync against StubPosServer, using the app's own container and database.
 * Printers saved on the device are pushed and take the server's id, and printers added or deleted
 * on the server reach the device through a pull or the agent service. A delete the server never
 * received leaves the local row, and a dirty local edit that is newer wins over the server. After
 * re-pairing, every row is pushed to the new device. Each test first pairs the app through
 * pairApp, which stores the server URL, the device id and the token, and local rows are read
 * through a separate PrinterRepository over the same printer DAO.
 */
package unnamed

import android.content.Context
import io.alviria.printer.agent.PrintAgentService
import io.alviria.printer.data.db.AppDatabase
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PrinterSyncTest {
    private val stub = StubPosServer()
    private val app: Context = RuntimeEnvironment.getApplication()
    private val container = ListUtils.container(app)
    private val sync = container.printerSync
    private val repository = PrinterRepository(AppDatabase.Companion.get(app).printerDao())

    @After
    fun stop() = stub.close()

    /**
     * Reads a device's printers through the operator endpoint and turns the JSON array into a list
     * of objects.
     */
    private fun serverPrinters(deviceId: Long) = JSONArray(stub.admin("GET", "/admin/devices/$deviceId/printers")).let { a ->
        (0 until a.length()).map { a.getJSONObject(it) }
    }

    /**
     * A local printer with no server id yet; its 80, 16 and 2 come back from the server as paper
     * width, code page and copies in the first test.
     */
    private fun printer(name: String) = PrinterEntity(0L, null, name, PrintJobType.KITCHEN, PrintStyle.FAST,
        ConnectionType.WIFI, "127.0.0.1:9100", "TM-T20", null, null, null, 80, 16, 2, true, false, true, false, 0L, false)

    private fun local() = runBlocking { repository.getAllPrinters() }

    @Test
    fun aPrinterSavedOnTheDeviceGetsItsServerId() = runBlocking {
        val device = stub.pairApp(container)
        assertTrue(sync.syncPrinter(printer("Kitchen")))
        val row = local().single()
        val remote = serverPrinters(device).single()
        assertEquals(remote.getLong("id"), row.remoteId)
        // A successful push clears the dirty flag, so the row no longer counts as an unsent local
        // edit.
        assertFalse(row.dirty)
        assertEquals("Kitchen", remote.getString("name"))
        assertEquals(16, remote.getInt("codePage"))
        assertEquals(2, remote.getInt("copies"))
    }

    @Test
    fun aPrinterAddedOnTheServerAppearsWhenTheAgentStarts() {
        val device = stub.pairApp(container)
        val added = JSONObject(stub.admin("POST", "/admin/devices/$device/printers", """{"name":"Bar","role":"BAR",
            "template":"DELIVEROO","transport":"BLUETOOTH","address":"00:11:22:33:44:55","model":"RPP02",
            "deviceName":"RPP02N","usbVendorId":null,"usbProductId":null,"paperWidthMm":58,"codePage":16,"copies":3,
            "cashDrawer":true,"autoCut":false,"enabled":true,"isDefault":false}"""))
        // Creating the agent service is expected to fetch the server's printers in the background.
        // The loop polls the local table every 50 ms for up to 10 s, then destroys the service
        // before the row is checked.
        val service = Robolectric.buildService(PrintAgentService::class.java).create()
        val deadline = System.currentTimeMillis() + 10_000
        while (local().isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        service.destroy()
        val row = local().single()
        assertEquals(added.getLong("id"), row.remoteId)
        // Each server field lands on the local row: role, template and transport map to their
        // enums, paperWidthMm becomes paperWidth, and the server id becomes remoteId.
        assertEquals(PrintJobType.BAR, row.role)
        assertEquals(PrintStyle.DELIVEROO, row.template)
        assertEquals(ConnectionType.BLUETOOTH, row.transport)
        assertEquals("00:11:22:33:44:55", row.address)
        assertEquals("RPP02N", row.deviceName)
        assertEquals(58, row.paperWidth)
        assertEquals(16, row.codePage)
        assertEquals(3, row.copies)
        assertTrue(row.cashDrawer)
        assertFalse(row.autoCut)
        assertFalse(row.dirty)
    }

    @Test
    fun aPrinterRemovedOnTheServerDisappearsAfterAPull() = runBlocking {
        val device = stub.pairApp(container)
        sync.syncPrinter(printer("Kitchen"))
        sync.syncPrinter(printer("Bar"))
        val gone = local().first { it.name == "Kitchen" }
        stub.admin("DELETE", "/admin/devices/$device/printers/${gone.remoteId}")
        // The pull drops the local row whose server copy was deleted and keeps the other one.
        assertTrue(sync.pullPrinters())
        assertEquals(listOf("Bar"), local().map { it.name })
    }

    @Test
    fun aRemovalTheServerDidNotGetIsNotDoneHere() = runBlocking {
        val device = stub.pairApp(container)
        sync.syncPrinter(printer("Kitchen"))
        val row = local().single()
        // With the server URL pointed at a loopback port that has no stub server, the delete
        // fails, and the local row must stay so the removal can be tried again.
        container.appSettings.prefs.edit().putString(AppSettings.SERVER_URL, "http://127.0.0.1:9").commit()
        assertFalse(sync.deleteFromServer(row))
        assertEquals(listOf("Kitchen"), local().map { it.name })
        container.appSettings.prefs.edit().putString(AppSettings.SERVER_URL, stub.server.url()).commit()
        // Once the stub's URL is restored, the same delete goes through, but the row only
        // disappears locally after the pull that follows.
        assertTrue(sync.deleteFromServer(row))
        assertTrue(sync.pullPrinters())
        assertTrue(local().isEmpty())
        assertTrue(serverPrinters(device).isEmpty())
    }

    @Test
    fun aNewerLocalChangeSurvivesAPull() = runBlocking {
        val device = stub.pairApp(container)
        sync.syncPrinter(printer("Kitchen"))
        val row = local().single()
        // Posts the server's own row back, id included, under another name, so the server's copy
        // now differs from the local one.
        stub.admin("POST", "/admin/devices/$device/printers", serverPrinters(device).single().put("name", "Old name").toString())
        // A local edit whose push did not get through yet: dirty and newer than the server's copy.
        repository.savePrinter(row.copy(name = "Hot kitchen", updatedAt = System.currentTimeMillis() + 60_000, dirty = true))
        // The local row is dirty and stamped 60 s ahead, so the pull keeps its name and pushes it,
        // as the server check below confirms.
        assertTrue(sync.pullPrinters())
        assertEquals("Hot kitchen", local().single().name)
        assertEquals("Hot kitchen", serverPrinters(device).single().getString("name"))
    }

    @Test
    fun afterRePairingEveryPrinterIsPushedAgain() = runBlocking {
        val first = stub.pairApp(container)
        sync.syncPrinter(printer("Kitchen"))
        sync.syncPrinter(printer("Bar"))
        val second = stub.pairApp(container)
        // The second pairing gives a new device id. reassignAndPushAll sends every local row to
        // that device and replaces each remoteId with the id the new device assigned.
        sync.reassignAndPushAll(second)
        val rows = local()
        val remote = serverPrinters(second)
        assertEquals(setOf("Kitchen", "Bar"), remote.map { it.getString("name") }.toSet())
        assertEquals(remote.map { it.getLong("id") }.toSet(), rows.map { it.remoteId }.toSet())
        assertTrue(rows.none { it.dirty })
        // The old store's copies stay where they were; a pull from the new store keeps both printers.
        assertEquals(2, serverPrinters(first).size)
        assertTrue(sync.pullPrinters())
        assertEquals(2, local().size)
    }
}
