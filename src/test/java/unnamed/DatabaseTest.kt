/*
 * Runs the Room database on Robolectric through its generated implementation. Statements are
 * executed directly with `DBUtil.performSuspending`, so each query and update class is tested in
 * isolation. Writes run inside a transaction and reads run read-only outside one. The tests cover
 * schema validation and reopening, duplicate job inserts and the due-job query. They also cover
 * the seven-day purge and the default-printer rules of `PrintDatabase`, including its list flow.
 */
package unnamed

import android.content.Context
import io.alviria.printer.data.db.AppDatabase
import io.alviria.printer.data.db.AppDatabase_Impl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * `AppDatabase.get` hands out a shared instance that is kept in `AppDatabase.instance`.
     */
    private val db = AppDatabase.Companion.get(context) as AppDatabase_Impl
    private val jobs = db.jobDao() as JobDao_Impl

    private fun job(jobId: Long, createdAt: Long, markup: String? = "<LEFT>hi") =
        JobEntity(jobId, 1L, "RECEIPT", null, markup, 1, 1, false, createdAt)

    /**
     * Returns whatever the block returns. A write (`write = true`) runs in a transaction, while a
     * read is opened read-only without one.
     */
    private fun run(block: (SqlConnection) -> Any?, write: Boolean = true) = runBlocking {
        DBUtil.performSuspending(block, jobs.database, readOnly = !write, inTransaction = write)
    }

    @Test
    fun freshInstallCreatesAndValidatesTheSchema() {
        // The failure message, `expectedFoundMsg`, is shown only if the fresh schema does not
        // validate.
        val result = PrinterDatabaseCallback(db).validateSchema(db.connection)
        assertTrue(result.expectedFoundMsg, result.isValid)
        // A second open of the same file passes the identity check.
        db.close()
        // Clearing the shared instance after closing forces the next `get` to open the same file
        // again instead of returning the closed database.
        AppDatabase.instance = null
        val again = AppDatabase.Companion.get(context) as AppDatabase_Impl
        assertEquals(0, runBlocking { DBUtil.performSuspending(SimpleQuery(16), again, true, false) })
    }

    @Test
    fun aJobStoredTwiceUpdatesTheStoredCopy() {
        // The first insert returns the job id, 7. A second insert with the same id returns -1 and
        // leaves the stored markup unchanged; only `JobContentUpdate` changes it.
        assertEquals(7L, run(JobInsert(jobs, 3, job(7, 1000))))
        assertEquals(-1L, run(JobInsert(jobs, 3, job(7, 1000, markup = "<LEFT>new"))))
        run(JobContentUpdate("<LEFT>new", 2, true, 3, 7))
        val stored = run(JobQuery(Long.MAX_VALUE, 0), write = false) as List<*>
        assertEquals(listOf(JobEntity(7, 1, "RECEIPT", null, "<LEFT>new", 2, 3, true, 1000)), stored)
    }

    @Test
    fun dueJobsAndTheSevenDayPurge() {
        val now = System.currentTimeMillis()
        val day = 86_400_000L
        // All four jobs are created eight days back, so each one falls before the purge cut-off
        // used below.
        for (id in 1L..4L) run(JobInsert(jobs, 3, job(id, now - 8 * day)))
        run(JobStatusUpdate("QUEUED", 1, "offline", now + 60_000, 2)) // retry not due yet
        run(JobStatusUpdate("PRINTED", 1, null, 0, 3))
        run(JobStatusUpdate("FAILED", 5, "jammed", 0, 4))
        run(JobInsert(jobs, 3, job(5, now - day)))
        run(JobStatusUpdate("PRINTED", 1, null, 0, 5))
        // Of the jobs, only job 1 is queued and not held back by a future retry time, so it is the
        // only one due.
        val due = (run(JobQuery(now, 0), write = false) as List<*>).map { (it as JobEntity).jobId }
        assertEquals(listOf(1L), due)
        // Acknowledged finished jobs older than seven days go; one whose ack has not landed (4), queued ones and
        // recent ones stay.
        run(JobQuery(3, 2))
        // The cut-off is now minus seven days. Jobs 1 to 4 (eight days old) fall before it, while
        // job 5 (one day old) is kept.
        run(JobQuery(now - 7 * day, 1))
        val left = (run({ d -> d.prepare("SELECT * FROM jobs ORDER BY jobId").use { JobDao_Impl.readJobs(it) } }, false) as List<*>)
        assertEquals(listOf(1L, 2L, 4L, 5L), left.map { (it as JobEntity).jobId })
        // The two queued jobs are 1 and 2, and both survive the purge.
        assertEquals(2, run(StatusCountQuery("QUEUED", 1), write = false))
        assertNull((run(SimpleQuery(10), write = false) as List<*>).firstOrNull { (it as JobEntity).jobId == 1L })
    }

    private fun printer(name: String, isDefault: Boolean = false, id: Long = 0) = PrinterEntity(
        id, null, name, PrintJobType.RECEIPT, PrintStyle.FAST, ConnectionType.WIFI, "127.0.0.1", "", null, null, null,
        80, 0, 1, false, true, true, isDefault, 0L, true,
    )

    @Test
    fun savedPrintersFollowTheDefaultRules() = runBlocking {
        // The store wraps the printer DAO. Its `second` member is the printer-list flow collected
        // below.
        val store = PrintDatabase(db.printerDao())
        val first = store.savePrinter(printer("Front"))
        val second = store.savePrinter(printer("Kitchen"))
        // The first printer becomes the default even though it was not saved as one.
        assertTrue((store.fetchById(first) as PrinterEntity).isDefault)
        assertEquals(false, (store.fetchById(second) as PrinterEntity).isDefault)
        // Making another one the default clears the first; an update keeps the id.
        assertEquals(second, store.savePrinter(printer("Bar", isDefault = true, id = second)))
        val all = store.fetchAll() as List<*>
        assertEquals(listOf("Front" to false, "Bar" to true), all.map { (it as PrinterEntity).name to it.isDefault })
        // The printers flow sends the stored list, and again after each write.
        val sizes = Channel<Int>(Channel.UNLIMITED)
        // An unlimited channel means the collector's `send` never suspends. The Default dispatcher
        // lets collection go on while the test thread waits in `receive`.
        val watcher = launch(Dispatchers.Default) { (store.second as Flow<*>).collect { sizes.send((it as List<*>).size) } }
        withTimeout(10_000) {
            assertEquals(2, sizes.receive())
            store.savePrinter(printer("Till"))
            assertEquals(3, sizes.receive())
        }
        // Cancelling is needed because `runBlocking` waits for its children, and this collector
        // would otherwise never finish.
        watcher.cancel()
        assertNull(store.fetchById(99))
        // `delete` returns the number of rows removed, which is 1 for the existing printer.
        assertEquals(1, db.printerDao().delete(store.fetchById(first) as PrinterEntity))
    }
}
