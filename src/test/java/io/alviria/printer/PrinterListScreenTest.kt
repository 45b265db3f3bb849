/*
 * Exercises the printer list that MainActivity shows for the "printers" route, backed by the
 * PrintDatabase from ListUtils.getContainer. Tests save printers straight into that store, write a
 * server URL to "fast-settings" and start the activity. They then find texts and buttons by
 * walking the view tree, and poll with waitFor until background work has reached the screen. A
 * StubPosServer or LoopbackPrinter, where used, is closed by use when the test ends.
 */
package io.alviria.printer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import java.io.OutputStream
import java.io.PrintStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import printer.LoopbackPrinter
import unnamed.ConnectionType
import unnamed.ListUtils
import unnamed.PrintDatabase
import unnamed.PrintJobType
import unnamed.PrintStyle
import unnamed.PrinterEntity
import unnamed.StubPosServer

/** The printer list (route "printers") over the printers stored on this device. */
@RunWith(RobolectricTestRunner::class)
class PrinterListScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use fetches the container's printer store again and casts it to
     * PrintDatabase.
     */
    private val store get() = ListUtils.getContainer(app).printerStore as PrintDatabase

    /**
     * Only name and address vary; every other field is the same fixed WiFi receipt setup in all
     * tests.
     */
    private fun printer(name: String, address: String) = PrinterEntity(0, null, name, PrintJobType.RECEIPT, PrintStyle.FAST,
        ConnectionType.WIFI, address, "", null, null, null, 80, 0, 1, false, true, true, false, 0L, false)

    /**
     * Returns the id the store gives the new printer; the first test compares it with the id read
     * back from the store.
     */
    private fun save(name: String, address: String = "127.0.0.1:9"): Long = runBlocking { store.savePrinter(printer(name, address)) }

    private fun stored() = runBlocking { (store.fetchAll() as List<*>).map { it as PrinterEntity } }

    // By default no server answers: the first pull from the server fails and keeps the stored printers.
    private fun start(serverUrl: String = "http://127.0.0.1:1"): Activity {
        // commit is synchronous, so the URL is stored before the activity is built and reads it.
        app.getSharedPreferences("fast-settings", Context.MODE_PRIVATE).edit().putString("server_url", serverUrl).commit()
        val intent = Intent(app, MainActivity::class.java).putExtra("route", "printers")
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /**
     * Pre-order list of v and every descendant, hidden views included.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Buttons are skipped so a title never matches button text, and the match is exact, so "Front"
     * does not find "Front (default)".
     */
    private fun text(a: Activity, s: String): TextView? =
        views(a.window.decorView).filterIsInstance<TextView>().firstOrNull { it !is Button && it.text.toString() == s }

    /** The button labelled [label] in the card (or dialog) that shows [title]. */
    private fun button(a: Activity, title: String, label: String): Button =
        views(text(a, title)!!.parent as View).filterIsInstance<Button>().first { it.text.toString() == label }

    /**
     * Searches the whole window, unlike button, and throws if no button carries the label.
     */
    private fun tap(a: Activity, label: String) =
        views(a.window.decorView).filterIsInstance<Button>().first { it.text.toString() == label }.performClick()

    /**
     * Polls for up to ten seconds, idling the main looper each round so that results posted back
     * from background work get applied, then sleeps 20 ms. The check runs before the deadline
     * test, so a check that first passes on the last round still counts.
     */
    private fun waitFor(what: String, check: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            assertTrue("Timed out waiting for $what", System.currentTimeMillis() < until)
            Thread.sleep(20)
        }
    }

    @Test
    fun listsThePrintersAndMovesTheDefault() {
        save("Front")
        val kitchen = save("Kitchen")
        val activity = start()
        waitFor("the list") { text(activity, "Front (default)") != null && text(activity, "Kitchen") != null }
        // The current default's card offers no Make default button.
        assertEquals(null, views(text(activity, "Front (default)")!!.parent as View).firstOrNull { (it as? Button)?.text == "Make default" })
        button(activity, "Kitchen", "Make default").performClick()
        waitFor("the new default") { text(activity, "Kitchen (default)") != null && text(activity, "Front") != null }
        // The store order stays Front then Kitchen, and only Kitchen is marked default after the
        // move.
        assertEquals(listOf("Front" to false, "Kitchen" to true), stored().map { it.name to it.isDefault })
        assertEquals(kitchen, stored().single { it.isDefault }.id)
    }

    @Test
    fun theFirstPullBringsInTheServersPrinters() {
        StubPosServer().use { stub ->
            val container = ListUtils.getContainer(app)
            // The server gets the printer while the local store is empty, so Bar can only arrive
            // through the activity's first pull.
            stub.pairApp(container)
            runBlocking { container.printerApi.upsertPrinter(printer("Bar", "127.0.0.1:9100")) }
            val activity = start(stub.server.url())
            waitFor("the server's printer") { text(activity, "Bar") != null }
            assertEquals(listOf("Bar"), stored().map { it.name })
        }
    }

    @Test
    fun testSendsATicketToThePrinterAndShowsTheResult() {
        LoopbackPrinter(0, PrintStream(OutputStream.nullOutputStream()), 20_000).use { fake ->
            save("Bar", "127.0.0.1:${fake.port()}")
            val activity = start()
            // Bar is the only saved printer, so it is shown as the default.
            waitFor("the list") { text(activity, "Bar (default)") != null }
            button(activity, "Bar (default)", "Test").performClick()
            waitFor("the ticket") { fake.received().isNotEmpty() }
            // Waits for exactly one received payload and checks that its text holds the test
            // ticket wording.
            assertTrue(LoopbackPrinter.text(fake.awaitReceived(1, 10_000).single()).contains("Test print"))
            waitFor("the result") { text(activity, "Bar printed a test ticket") != null }
        }
    }

    @Test
    fun removeAsksFirstThenRemovesThePrinter() {
        save("Front")
        save("Kitchen")
        val activity = start()
        waitFor("the list") { text(activity, "Kitchen") != null }
        button(activity, "Kitchen", "Remove").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(text(activity, "Remove Kitchen?"))
        // Tapping the card's Remove only opens the confirmation; both printers stay stored until
        // the dialog's Remove is tapped.
        assertEquals(2, stored().size)
        // Scoping by the dialog title picks the dialog's Remove button rather than the card's.
        button(activity, "Remove Kitchen?", "Remove").performClick()
        waitFor("the removal") { text(activity, "Kitchen") == null && text(activity, "Remove Kitchen?") == null }
        assertEquals(listOf("Front"), stored().map { it.name })
    }

    @Test
    fun connectToAStoreOpensThePairingScreen() {
        val activity = start()
        tap(activity, "Connect to a store")
        waitFor("the pairing screen") { text(activity, "Connect this tablet to a store") != null }
    }

    @Test
    fun theChecklistButtonOpensTheChecklist() {
        val activity = start()
        tap(activity, "Setup checklist")
        waitFor("the checklist") { text(activity, "Before the POS opens, this tablet needs a few things from Android.") != null }
    }

    @Test
    fun checkForUpdatesShowsTheServersAnswer() {
        StubPosServer().use { stub ->
            val activity = start(stub.server.url())
            tap(activity, "Check for updates")
            waitFor("the answer") { text(activity, "No release has been published yet") != null }
            assertTrue(views(activity.window.decorView).filterIsInstance<Button>().single { it.text == "Check for updates" }.isEnabled)
        }
    }
}
