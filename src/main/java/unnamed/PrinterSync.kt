package unnamed

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Keeps local [PrinterEntity] rows and the REST backend in sync.
 *
 * Rows whose `dirty` flag is set still have to be pushed. A successful
 * push stores the server's id and timestamp on the local row.
 *
 * On pull, the response rows carry their own id which the local row stores
 * for later pushes. Synced rows the server no longer knows about are removed
 * locally.
 */
class PrinterSync(
    private val database: PrinterRepository,
    private val api: PrinterApi
) {
    /**
     * Serializes pushes and pulls so a push cannot interleave with the delete pass. pushJob does
     * not lock by itself; deleteFromServer and reassignAll run outside this lock.
     */
    private val mutex = Mutex()

    /**
     * Deletes a local row. For a row that was already pushed to the
     * server, this first issues a DELETE so the device doesn't re-pull it.
     * Server failures are only logged and never thrown: the row is then kept and false returned.
     */
    suspend fun deleteFromServer(job: PrinterEntity): Boolean {
        // A row without a remote id never reaches the server. A synced row stays until the server
        // has dropped it, so the next pull cannot bring it back.
        val remoteId = job.remoteId
        if (remoteId != null) try {
            api.removePrinterFromDevice(remoteId)
        } catch (t: Throwable) {
            Log.w("PrinterSync", "Delete did not reach the server: ${t.message}")
            return false
        }
        database.printerDao.delete(job)
        return true
    }

    /** Deletes every synced local row whose remote id is NOT in [excluded]. */
    private suspend fun pullJobsExcluding(excluded: ArrayList<Long>) {
        for (row in database.getPendingJobs()) {
            // Dirty rows are skipped so unpushed local edits are never deleted, even if the server
            // lacks them.
            if (row.dirty) continue
            // Rows that were never pushed have no remote id and are always kept.
            val remoteId = row.remoteId ?: continue
            if (remoteId in excluded) continue // still on the server
            database.printerDao.delete(row)
        }
    }

    /** Insert or update a local row from a server response. */
    private suspend fun saveRemoteJob(remote: RemotePrintJob) {
        val pending: PrinterKind = PrinterKind.findForId(remote.printer) ?: return
        val clientId = remote.clientId?.takeUnless { it.isBlank() } ?: return
        val existing = database.findByRemoteId(remote.id)
        val updatedAt = parseTimestamp(remote.updatedAt)
        val entity = PrinterEntity(
            existing?.id ?: 0L,
            remote.id,
            remote.name,
            PrintJobType.fromName(remote.jobType) ?: PrintJobType.RECEIPT,
            PrintStyle.fromName(remote.printStyle) ?: PrintStyle.FAST,
            pending,
            clientId,
            remote.label ?: "",
            remote.model,
            remote.vendorId,
            remote.productId,
            remote.paperWidth,
            remote.copies,
            remote.charsPerLine,
            remote.autoCut,
            remote.openDrawer,
            remote.printLogo,
            remote.isDefault,
            updatedAt,
            false,
        )
        if (existing == null) {
            database.insertProgress(entity.copy(isDefault = remote.isDefault))
        } else {
            // A dirty local row that is newer than the server copy is kept.
            if (existing.dirty && updatedAt < existing.updatedAt) return
            database.insertProgress(entity)
        }
    }

    /** Push pending local jobs then pull the server's full set. */
    suspend fun pullPrinterJobs(): Boolean = mutex.withLock {
        // Pushing first gives local edits their remote ids before the delete pass. A failed push
        // does not stop the pull, and its row stays dirty.
        val pending = database.printerDao.getPendingPrinterInfos()
        pending.forEach { row -> pushJob(row) }

        val remoteJobs = try {
            api.listPrintersForDevice()
        } catch (e: Throwable) {
            Log.w("PrinterSync", "Printer pull failed: ${e.message}")
            // If the list call fails, nothing is saved or deleted locally.
            return@withLock false
        }

        // 1) Bring every local row up to date with the server.
        remoteJobs.forEach { remote ->
            saveRemoteJob(remote)
        }

        // 2) Remove synced local rows the server no longer has.
        val remoteIds = ArrayList<Long>(remoteJobs.size)
        remoteJobs.forEach { job -> remoteIds += job.id }
        pullJobsExcluding(remoteIds)
        true
    }

    /**
     * Post a single row to the server and store the server's id and timestamp
     * on the local row. Failures are logged and the row is left dirty for the
     * next sync attempt.
     */
    suspend fun pushJob(job: PrinterEntity): Boolean {
        return try {
            val remote = api.upsertPrinter(job)
            val synced = job.copy(
                remoteId = remote.id,
                updatedAt = parseTimestamp(remote.updatedAt),
                dirty = false,
            )
            database.insertProgress(synced)
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.w("PrinterSync", "Printer push failed, will retry: ${e.message}")
            // Save the local row back as dirty so we don't lose state.
            database.insertProgress(job.copy(dirty = true))
            false
        }
    }

    /**
     * Saves [job] as dirty, then pushes the stored row right away.
     * Returns whether the push succeeded.
     */
    suspend fun syncJob(job: PrinterEntity): Boolean {
        // The fresh timestamp lets this edit win over an older server copy in saveRemoteJob.
        val now = System.currentTimeMillis()
        val localId = database.insertProgress(job.copy(updatedAt = now, dirty = true))
        // Re-reading by the returned id means a new row is pushed with the local id the database
        // assigned.
        val rebuilt = database.getPrinterInfo(localId) ?: return false
        return mutex.withLock { pushJob(rebuilt) }
    }

    /**
     * Runs the DAO's transactional reassignment for [ownerId], then marks
     * every local row dirty and pushes it.
     */
    suspend fun runSyncLoop(ownerId: Long) {
        database.printerDao.reassignAll(ownerId)
        mutex.withLock {
            val now = System.currentTimeMillis()
            for (row in database.getPendingJobs()) {
                // Every row gets the same timestamp.
                pushJob(row.copy(updatedAt = now, dirty = true))
            }
        }
    }

    companion object {
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.UK).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        /**
         * Null, blank or unparseable input yields the current time, which makes that row look
         * newest.
         */
        private fun parseTimestamp(s: String?): Long = when {
            s.isNullOrBlank() -> System.currentTimeMillis()
            else -> try {
                dateFormat.parse(s)?.time ?: System.currentTimeMillis()
            } catch (t: Throwable) {
                System.currentTimeMillis()
            }
        }
    }
}
