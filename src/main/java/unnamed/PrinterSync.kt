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
     * Serializes pushes and pulls so a push cannot interleave with the delete pass. pushPrinter does
     * not lock by itself; deleteFromServer and reassignAll run outside this lock.
     */
    private val mutex = Mutex()

    /**
     * Deletes a local row. For a row that was already pushed to the
     * server, this first issues a DELETE so the device doesn't re-pull it.
     * Server failures are only logged and never thrown: the row is then kept and false returned.
     */
    suspend fun deleteFromServer(printer: PrinterEntity): Boolean {
        // A row without a remote id never reaches the server. A synced row stays until the server
        // has dropped it, so the next pull cannot bring it back.
        val remoteId = printer.remoteId
        if (remoteId != null) try {
            api.removePrinterFromDevice(remoteId)
        } catch (t: Throwable) {
            Log.w("PrinterSync", "Delete did not reach the server: ${t.message}")
            return false
        }
        database.printerDao.delete(printer)
        return true
    }

    /** Deletes every synced local row whose remote id is NOT in [excluded]. */
    private suspend fun deletePrintersExcluding(excluded: ArrayList<Long>) {
        for (row in database.getAllPrinters()) {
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
    private suspend fun saveRemotePrinter(remote: RemotePrinter) {
        val transport: ConnectionType = ConnectionType.fromName(remote.transport) ?: return
        val address = remote.address?.takeUnless { it.isBlank() } ?: return
        val existing = database.findByRemoteId(remote.id)
        val updatedAt = parseTimestamp(remote.updatedAt)
        val entity = PrinterEntity(
            existing?.id ?: 0L,
            remote.id,
            remote.name,
            PrintJobType.fromName(remote.role) ?: PrintJobType.RECEIPT,
            PrintStyle.fromName(remote.template) ?: PrintStyle.FAST,
            transport,
            address,
            remote.model ?: "",
            remote.deviceName,
            remote.usbVendorId,
            remote.usbProductId,
            remote.paperWidth,
            remote.codePage,
            remote.copies,
            remote.cashDrawer,
            remote.autoCut,
            remote.enabled,
            remote.isDefault,
            updatedAt,
            false,
        )
        if (existing == null) {
            database.savePrinter(entity.copy(isDefault = remote.isDefault))
        } else {
            // A dirty local row that is newer than the server copy is kept.
            if (existing.dirty && updatedAt < existing.updatedAt) return
            database.savePrinter(entity)
        }
    }

    /** Push pending local printers then pull the server's full set. */
    suspend fun pullPrinters(): Boolean = mutex.withLock {
        // Pushing first gives local edits their remote ids before the delete pass. A failed push
        // does not stop the pull, and its row stays dirty.
        val pending = database.printerDao.getDirtyPrinters()
        pending.forEach { row -> pushPrinter(row) }

        val remotePrinters = try {
            api.listPrintersForDevice()
        } catch (e: Throwable) {
            Log.w("PrinterSync", "Printer pull failed: ${e.message}")
            // If the list call fails, nothing is saved or deleted locally.
            return@withLock false
        }

        // 1) Bring every local row up to date with the server.
        remotePrinters.forEach { remote ->
            saveRemotePrinter(remote)
        }

        // 2) Remove synced local rows the server no longer has.
        val remoteIds = ArrayList<Long>(remotePrinters.size)
        remotePrinters.forEach { remote -> remoteIds += remote.id }
        deletePrintersExcluding(remoteIds)
        true
    }

    /**
     * Post a single row to the server and store the server's id and timestamp
     * on the local row. Failures are logged and the row is left dirty for the
     * next sync attempt.
     */
    suspend fun pushPrinter(printer: PrinterEntity): Boolean {
        return try {
            val remote = api.upsertPrinter(printer)
            val synced = printer.copy(
                remoteId = remote.id,
                updatedAt = parseTimestamp(remote.updatedAt),
                dirty = false,
            )
            database.savePrinter(synced)
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.w("PrinterSync", "Printer push failed, will retry: ${e.message}")
            // Save the local row back as dirty so we don't lose state.
            database.savePrinter(printer.copy(dirty = true))
            false
        }
    }

    /**
     * Saves [printer] as dirty, then pushes the stored row right away.
     * Returns whether the push succeeded.
     */
    suspend fun syncPrinter(printer: PrinterEntity): Boolean {
        // The fresh timestamp lets this edit win over an older server copy in saveRemotePrinter.
        val now = System.currentTimeMillis()
        val localId = database.savePrinter(printer.copy(updatedAt = now, dirty = true))
        // Re-reading by the returned id means a new row is pushed with the local id the database
        // assigned.
        val rebuilt = database.getPrinter(localId) ?: return false
        return mutex.withLock { pushPrinter(rebuilt) }
    }

    /**
     * Runs the DAO's transactional reassignment for [ownerId], then marks
     * every local row dirty and pushes it.
     */
    suspend fun reassignAndPushAll(ownerId: Long) {
        database.printerDao.reassignAll(ownerId)
        mutex.withLock {
            val now = System.currentTimeMillis()
            for (row in database.getAllPrinters()) {
                // Every row gets the same timestamp.
                pushPrinter(row.copy(updatedAt = now, dirty = true))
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
