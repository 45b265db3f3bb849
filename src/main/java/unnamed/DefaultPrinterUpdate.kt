/*
 * Runs two suspending database writes in order: first the SimpleQuery(17) statement, then the
 * UPDATE that sets isDefault on row id. invoke returns only the second write's result, which
 * JobDao_Impl.changedRows reads on that same connection.
 */
package unnamed

import kotlin.coroutines.Continuation

/** Makes printer [id] the only default one; run in one transaction (DBUtil.runInTransaction). */
class DefaultPrinterUpdate(
    @JvmField val dao: PrinterDao_Impl,
    @JvmField val id: Long,
    completion: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        DBUtil.performSuspending(SimpleQuery(17), dao.database, false, true)
        return DBUtil.performSuspending({ db: SqlConnection ->
            val statement = db.prepare("UPDATE printers SET isDefault = 1 WHERE id = ?")
            try {
                statement.bindLong(1, id)
                statement.step()
            } finally {
                // Closed in finally, so the statement is released even if binding or stepping
                // throws.
                statement.close()
            }
            JobDao_Impl.changedRows(db)
        }, dao.database, false, true)
    }
}
