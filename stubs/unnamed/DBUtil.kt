// Stand-in for Room's DBUtil.performSuspending and withTransaction (runInTransaction): database work runs on the
// database's own thread, writes in a transaction.
package unnamed

import kotlinx.coroutines.withContext

object DBUtil {
    @JvmStatic
    suspend fun performSuspending(block: (SqlConnection) -> Any?, db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean): Any? =
        if (db.isOnDatabaseThread) {
            db.runOnConnection(block, inTransaction)
        } else {
            withContext(db.dispatcher) { db.runOnConnection(block, inTransaction) }
        }

    /** Runs block in one transaction; the database calls it makes join it. */
    @JvmStatic
    suspend fun runInTransaction(db: RoomDatabase, block: suspend () -> Any?): Any? = withContext(db.dispatcher) {
        val connection = db.connection
        connection.db.beginTransaction()
        val result = try {
            val value = block()
            connection.db.setTransactionSuccessful()
            value
        } finally {
            connection.db.endTransaction()
        }
        db.invalidationTracker.notifyChanged(connection.takeChangedTables())
        result
    }
}
