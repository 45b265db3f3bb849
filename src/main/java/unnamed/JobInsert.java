/*
 * Binds every JobEntity field to the fourteen placeholders in JOB_COLUMNS order and runs the
 * insert once. It then closes the statement and asks JobDao_Impl.lastInsertedRowId, on the same
 * connection, for the result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stores a job pulled from the server. Returns its rowid, or -1 when a job with that jobId is already
 * stored (the insert is ignored).
 */
public final class JobInsert implements Function1<SqlConnection, Object> {
    public final JobDao_Impl dao;
    public final int kind;
    public final JobEntity job;

    public JobInsert(JobDao_Impl dao, int kind, JobEntity job) {
        this.dao = dao;
        this.kind = kind;
        this.job = job;
    }

    @Override
    public Object invoke(SqlConnection db) {
        SqlStatement statement = db.prepare("INSERT OR IGNORE INTO `jobs` (" + JobDao_Impl.JOB_COLUMNS
                + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        try {
            statement.bindLong(1, job.jobId);
            statement.bindLong(2, job.printerId);
            statement.bindText(3, job.role);
            // A null orderId, markup or lastError is bound as SQL NULL, which readJobs turns back
            // into null.
            if (job.orderId == null) {
                statement.bindNull(4);
            } else {
                statement.bindLong(4, job.orderId);
            }
            if (job.markup == null) {
                statement.bindNull(5);
            } else {
                statement.bindText(5, job.markup);
            }
            statement.bindLong(6, job.copies);
            statement.bindLong(7, job.generation);
            // Booleans are stored as 1 or 0, and readJobs reads any nonzero value as true.
            statement.bindLong(8, job.kickDrawer ? 1 : 0);
            statement.bindLong(9, job.createdAt);
            statement.bindText(10, job.status);
            statement.bindLong(11, job.attempts);
            if (job.lastError == null) {
                statement.bindNull(12);
            } else {
                statement.bindText(12, job.lastError);
            }
            statement.bindLong(13, job.nextAttemptAt);
            statement.bindLong(14, job.acked ? 1 : 0);
            statement.step();
        } finally {
            // Closing in finally releases the statement even when a bind or the step throws; the
            // rowid lookup then runs its own statements.
            statement.close();
        }
        return JobDao_Impl.lastInsertedRowId(db);
    }
}
