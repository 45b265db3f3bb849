/*
 * Holds the row helpers the job request lambdas share: readJobs maps a jobs query to JobEntity
 * objects, while lastInsertedRowId and changedRows read SQLite's changes() and last_insert_rowid()
 * after a write. Those two describe the latest statement on the connection, so each must be called
 * on the same connection right after the write it reports on.
 */
package unnamed

import io.alviria.printer.data.db.AppDatabase_Impl

/** The job DAO implementation. */
class JobDao_Impl(@JvmField val database: AppDatabase_Impl) : JobDao {
    companion object {
        /**
         * JobInsert binds its fourteen placeholders in this order, so a column moved here must be
         * moved there too.
         */
        const val JOB_COLUMNS = "jobId,printerId,role,orderId,markup,copies,generation,kickDrawer,createdAt,status,attempts,lastError,nextAttemptAt,acked"

        /** Every remaining row of a `SELECT * FROM jobs ...` statement. */
        @JvmStatic
        fun readJobs(statement: SqlStatement): List<JobEntity> {
            // Indices are looked up by name once, so the query's column order does not matter; a
            // missing column throws before any row is read.
            val jobId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "jobId")
            val printerId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "printerId")
            val role = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "role")
            val orderId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "orderId")
            val markup = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "markup")
            val copies = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "copies")
            val generation = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "generation")
            val kickDrawer = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "kickDrawer")
            val createdAt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt")
            val status = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status")
            val attempts = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "attempts")
            val lastError = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastError")
            val nextAttemptAt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "nextAttemptAt")
            val acked = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "acked")
            val jobs = ArrayList<JobEntity>()
            // Each step moves to the next row and returns false after the last, so an empty result
            // gives an empty list.
            while (statement.step()) {
                // orderId, markup and lastError are read as null when the column is NULL;
                // kickDrawer and acked come back true for any nonzero value, matching the 1 and 0
                // the writers bind.
                jobs += JobEntity(
                    statement.getLong(jobId),
                    statement.getLong(printerId),
                    statement.getText(role),
                    if (statement.isNull(orderId)) null else statement.getLong(orderId),
                    if (statement.isNull(markup)) null else statement.getText(markup),
                    statement.getLong(copies).toInt(),
                    statement.getLong(generation).toInt(),
                    statement.getLong(kickDrawer) != 0L,
                    statement.getLong(createdAt),
                    statement.getText(status),
                    statement.getLong(attempts).toInt(),
                    if (statement.isNull(lastError)) null else statement.getText(lastError),
                    statement.getLong(nextAttemptAt),
                    statement.getLong(acked) != 0L,
                )
            }
            return jobs
        }

        /** The rowid of the row the statement just inserted, or -1 when it inserted none (Room's rule). */
        @JvmStatic
        fun lastInsertedRowId(db: SqlConnection): Long {
            val changes = db.prepare("SELECT changes()")
            try {
                changes.step()
                // Zero changes means INSERT OR IGNORE skipped the row, and last_insert_rowid would
                // still hold an earlier insert's id, so -1 is returned instead.
                if (changes.getLong(0) == 0L) return -1L
            } finally {
                changes.close()
            }
            val rowId = db.prepare("SELECT last_insert_rowid()")
            try {
                rowId.step()
                return rowId.getLong(0)
            } finally {
                rowId.close()
            }
        }

        /** Rows changed by the last write. */
        @JvmStatic
        fun changedRows(db: SqlConnection): Int {
            // An UPDATE whose jobId matches no row gives 0; a DELETE gives the number of rows it
            // removed.
            val changes = db.prepare("SELECT changes()")
            try {
                changes.step()
                return changes.getLong(0).toInt()
            } finally {
                changes.close()
            }
        }
    }
}
