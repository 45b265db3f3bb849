package unnamed

import android.database.SQLException

/**
 * Checks the invalidated tables inside an immediate transaction. Nothing is checked while a transaction
 * is already open, and SQL errors give an empty set.
 */
class TriggerBasedInvalidationTracker(val invalidationTracker: InvalidationTracker) {
    suspend fun checkInvalidatedTables(scope: TransactionScope): Any? = invalidationTracker.checkInvalidatedTables(scope)

    suspend fun checkInvalidatedTables(connection: Transactor): Set<*>? {
        // Inside an already open transaction, nothing is checked and an empty set is returned.
        if (connection.inTransaction()) return emptySet<Any>()
        return try {
            connection.withTransaction(TransactionType.IMMEDIATE) { checkInvalidatedTables(it) } as Set<*>?
        } catch (e: SQLException) {
            emptySet<Any>()
        }
    }
}
