package unnamed

import android.database.SQLException

/**
 * Loads an entry inside an immediate transaction. Nothing is loaded while a transaction is already
 * open, and SQL errors give an empty set.
 */
class PrinterLoader(val repository: InvalidationTracker) {
    suspend fun loadEntry(entry: PrinterEntry): Any? = repository.save(entry)

    suspend fun loadQuery(query: PrinterQuery): Set<*>? {
        // Inside an already open transaction, nothing is loaded and an empty set is returned.
        if (query.inTransaction()) return emptySet<Any>()
        return try {
            query.withTransaction(TransactionType.IMMEDIATE) { loadEntry(it) } as Set<*>?
        } catch (e: SQLException) {
            emptySet<Any>()
        }
    }
}
