/*
 * Runs the print job queue against a stub POS server and a loopback TCP printer, using the app's
 * own database and container. One test starts the real agent service and waits for printed bytes
 * and a server status. The others build a `JobQueue` directly and call `processPendingJobs` to
 * step through one pass at a time. Together they check retry delays and final failure, and jobs
 * for unknown printers or with no content. They also check how acks are settled when refused or
 * unreachable, and the late-print header.
 */
package unnamed

import android.app.Application
import io.alviria.printer.agent.PrintAgentService
import io.alviria.printer.data.db.AppDatabase
import java.io.OutputStream
import java.io.PrintStream
import java.text.SimpleDateFormat
import java.util.Date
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
import printer.LoopbackPrinter

@RunWith(RobolectricTestRunner::class)
class JobQueueTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val container = ListUtils.container(app)
    private val stub = StubPosServer()
    /**
     * The loopback printer listens on an ephemeral port and discards its log output.
     */
    private val printer = LoopbackPrinter(0, PrintStream(OutputStream.nullOutputStream()), 20_000)
    private val jobs = AppDatabase.Companion.get(app).jobDao() as JobDao_Impl
    // Paired with a store on the stub server: the device id and token where pairing keeps them.
    private val deviceId: Long = stub.pairApp(container)

    @After
    fun stop() {
        stub.close()
        printer.close()
    }

    /** A printer on this device that the server knows as [serverId]. */
    private fun addPrinter(serverId: Long, transport: ConnectionType, address: String) = runBlocking {
        (container.printerStore as PrintDatabase).savePrinter(PrinterEntity(
            0, serverId, "Kitchen", PrintJobType.KITCHEN, PrintStyle.FAST, transport, address, "TM-T20", null,
            null, null, 80, 0, 1, false, true, true, false, 0L, false,
        ))
    }

    /**
     * Queues a job on the stub server for this device and returns the job id the server assigns.
     */
    private fun queueJob(body: String): Long =
        JSONObject(stub.admin("POST", "/admin/devices/$deviceId/print-jobs", body)).getLong("jobId")

    /**
     * `single` fails the test if the server lists the job zero times or more than once.
     */
    private fun serverJob(jobId: Long): JSONObject = JSONArray(stub.admin("GET", "/admin/devices/$deviceId/print-jobs")).let { a ->
        (0 until a.length()).map { a.getJSONObject(it) }.single { it.getLong("jobId") == jobId }
    }

    /**
     * Reads every stored job in id order, read-only and outside a transaction.
     */
    private fun stored(): List<JobEntity> = runBlocking {
        DBUtil.performSuspending({ d -> d.prepare("SELECT * FROM jobs ORDER BY jobId").use { JobDao_Impl.readJobs(it) } }, jobs.database, true, false)
    } as List<JobEntity>

    /**
     * Builds a queue from the same DAO, store and API as the app, so it sees the printers and
     * pairing the tests set up.
     */
    private fun queue() = JobQueue(jobs, container.printerStore as PrintDatabase, ReceiptRenderer(app), container.printerApi)

    @Test
    fun aQueuedTicketComesOutOfThePrinterAndIsAcknowledged() {
        // The server keeps the printer; the agent takes it in before it pulls the jobs.
        val printerId = JSONObject(stub.admin("POST", "/admin/devices/$deviceId/printers", """{"name":"Kitchen","role":"KITCHEN",
            "template":"FAST","transport":"WIFI","address":"127.0.0.1:${printer.port()}","model":"TM-T20","paperWidthMm":80,
            "codePage":0,"copies":1,"cashDrawer":false,"autoCut":true,"enabled":true,"isDefault":true}""")).getLong("id")
        val jobId = queueJob("""{"printerId":$printerId,"markup":"<BOLD>Table 4\n2 x Soup\n"}""")
        // Creating the service starts the agent. It must import the server's printer before
        // pulling jobs, or the job would target an unknown printer.
        val agent = Robolectric.buildService(PrintAgentService::class.java).create()
        try {
            val text = LoopbackPrinter.text(printer.awaitReceived(1, 15_000).single())
            assertTrue(text, text.contains("Table 4\n2 x Soup"))
            // The ack reaches the server after printing, so the status is polled for up to ten
            // seconds.
            val end = System.currentTimeMillis() + 10_000
            while (serverJob(jobId).getString("status") != "PRINTED" && System.currentTimeMillis() < end) Thread.sleep(50)
            assertEquals("PRINTED", serverJob(jobId).getString("status"))
        } finally {
            // The service is destroyed in `finally`, so it stops even when an assertion fails.
            agent.destroy()
        }
        assertEquals(listOf("PRINTED"), stored().map { it.status })
    }

    @Test
    fun aFailingPrinterIsRetriedThenTheJobFails() = runBlocking {
        // A USB printer whose address is "usb" cannot be reached here, so every attempt fails.
        addPrinter(502, ConnectionType.USB, "usb")
        val jobId = queueJob("""{"printerId":502,"markup":"Hi"}""")
        val queue = queue()
        queue.start()
        val delays = ArrayList<Any?>()
        // Five passes give five attempts, but only four retry delays are recorded: the fifth
        // failure marks the job FAILED instead of scheduling another retry.
        repeat(5) {
            queue.processPendingJobs()
            // `tryReceive` does not suspend. It yields null when the pass scheduled no retry.
            queue.retryChannel.tryReceive().getOrNull()?.let { delays += it }
            // The retry falls due now rather than after its wait.
            DBUtil.performSuspending({ d -> d.prepare("UPDATE jobs SET nextAttemptAt = 0").use { it.step() } }, jobs.database, false, true)
        }
        assertEquals(listOf(2_000L, 5_000L, 15_000L, 60_000L), delays)
        val job = stored().single()
        assertEquals(listOf("FAILED", 5, "USB printer is not plugged in", true), listOf(job.status, job.attempts, job.lastError, job.acked))
        assertEquals("FAILED", serverJob(jobId).getString("status"))
        assertEquals("USB printer is not plugged in", serverJob(jobId).getString("errorMessage"))
    }

    @Test
    fun aJobForAPrinterThisDeviceDoesNotHaveIsLeftAtTheServer() = runBlocking {
        addPrinter(503, ConnectionType.WIFI, "127.0.0.1:${printer.port()}")
        // Server printer 999 has no local match, so nothing is stored. The server job stays QUEUED
        // and un-acked for another device.
        val jobId = queueJob("""{"printerId":999,"markup":"Hi"}""")
        val queue = queue()
        queue.start()
        queue.processPendingJobs()
        assertEquals(emptyList<JobEntity>(), stored())
        assertEquals("QUEUED", serverJob(jobId).getString("status"))
        assertTrue(serverJob(jobId).isNull("ackedAt"))
    }

    @Test
    fun aJobWhoseContentTheServerLacksIsRequeuedAndReported() = runBlocking {
        addPrinter(504, ConnectionType.WIFI, "127.0.0.1:${printer.port()}")
        // The job asks to fetch its content but carries no markup. The pass counts one attempt,
        // requeues the job, reports the error and prints nothing.
        val jobId = queueJob("""{"printerId":504,"fetch":true}""")
        val queue = queue()
        queue.start()
        queue.processPendingJobs()
        val job = stored().single()
        assertEquals(listOf("QUEUED", 1, "The server had no content for this job"), listOf(job.status, job.attempts, job.lastError))
        assertEquals("The server had no content for this job", serverJob(jobId).getString("errorMessage"))
        assertTrue(printer.received().isEmpty())
    }

    @Test
    fun anAckRefusedAsUnauthorizedIsSettledButAnUnreachableServerIsNot() = runBlocking {
        addPrinter(506, ConnectionType.WIFI, "127.0.0.1:${printer.port()}")
        queueJob("""{"printerId":506,"markup":"One"}""")
        queueJob("""{"printerId":506,"markup":"Two"}""")
        queue().start()
        // The device's token is no longer known: the server answers 401 UNAUTHORIZED.
        val store = container.printerStore as PrintDatabase
        // This queue presents a token the stub does not know. Its acks get 401, yet both jobs are
        // marked acked rather than kept owed.
        val refused = JobQueue(jobs, store, ReceiptRenderer(app), PrinterApi({ stub.server.url() }, { "revoked" }))
        refused.processPendingJobs()
        assertEquals(listOf(true, true), stored().map { it.acked })
        // With the server unreachable the ack stays owed and is sent again on a later pass.
        DBUtil.performSuspending({ d -> d.prepare("UPDATE jobs SET acked = 0 WHERE jobId = (SELECT MAX(jobId) FROM jobs)").use { it.step() } }, jobs.database, false, true)
        // With the server closed, the ack for the newest job fails. It stays unacked, so a later
        // pass will send it again.
        stub.close()
        refused.processPendingJobs()
        assertEquals(listOf(true, false), stored().map { it.acked })
    }

    @Test
    fun lateKitchenAndBarTicketsGetTheLateHeader() = runBlocking {
        addPrinter(505, ConnectionType.WIFI, "127.0.0.1:${printer.port()}")
        // 31 minutes is past the late threshold, while the 29-minute bar ticket below is not.
        val queuedAt = System.currentTimeMillis() - 31 * 60_000L
        val iso = JobQueue.isoFormat.format(Date(queuedAt))
        queueJob("""{"printerId":505,"role":"KITCHEN","markup":"Soup\n","createdAt":"$iso"}""")
        queueJob("""{"printerId":505,"role":"RECEIPT","markup":"Total\n","createdAt":"$iso"}""")
        val queue = queue()
        queue.start()
        queue.processPendingJobs()
        // The prints arrive in the order the jobs were queued: kitchen first, then receipt.
        val (kitchen, receipt) = printer.awaitReceived(2, 5_000).map { LoopbackPrinter.text(it) }
        // The header shows the local queue time as HH:mm, followed by a rule of 48 dashes (the
        // width) before the ticket text.
        assertTrue(kitchen, kitchen.contains("LATE PRINT (queued ${SimpleDateFormat("HH:mm").format(Date(queuedAt))})\n" + "-".repeat(48) + "\nSoup"))
        assertFalse(receipt, receipt.contains("LATE PRINT"))
        // A bar ticket queued 29 minutes ago is not late yet.
        val bar = JobEntity(1, 505, "BAR", null, "Beer", 1, 0, false, System.currentTimeMillis() - 29 * 60_000L)
        // Below the threshold the markup is returned unchanged.
        assertEquals("Beer", queue.withLateHeader("Beer", bar, 48))
    }
}
