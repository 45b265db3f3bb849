package unnamed

import io.alviria.printer.data.db.AppDatabase_Impl

/** The job DAO implementation. */
class DispatcherHolder(@JvmField val database: AppDatabase_Impl) : AppContext {
    companion object {
        const val JOB_COLUMNS = "jobId,printerId,role,orderId,markup,copies,generation,kickDrawer,createdAt,status,attempts,lastError,nextAttemptAt,acked"

        /** Every remaining row of a `SELECT * FROM jobs ...` statement. */
        @JvmStatic
        fun readJobs(statement: SqlStatement): List<JobEntity> {
            val jobId = s6.E(statement, "jobId")
            val printerId = s6.E(statement, "printerId")
            val role = s6.E(statement, "role")
            val orderId = s6.E(statement, "orderId")
            val markup = s6.E(statement, "markup")
            val copies = s6.E(statement, "copies")
            val generation = s6.E(statement, "generation")
            val kickDrawer = s6.E(statement, "kickDrawer")
            val createdAt = s6.E(statement, "createdAt")
            val status = s6.E(statement, "status")
            val attempts = s6.E(statement, "attempts")
            val lastError = s6.E(statement, "lastError")
            val nextAttemptAt = s6.E(statement, "nextAttemptAt")
            val acked = s6.E(statement, "acked")
            val jobs = ArrayList<JobEntity>()
            while (statement.step()) {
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
        fun lastInsertedRowId(db: Database): Long {
            val changes = db.prepare("SELECT changes()")
            try {
                changes.step()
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
        fun changedRows(db: Database): Int {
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
