/*
 * Binds the new status, attempt count, error and retry time for one jobId and runs the update. It
 * then returns JobDao_Impl.changedRows on the same connection.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Records a job's new delivery state. The new state is not acknowledged yet, so acked is cleared.
 * Returns the number of rows changed.
 */
public final class JobStatusUpdate implements Function1<SqlConnection, Object> {
    public final String status;
    public final int attempts;
    public final String lastError;
    public final long nextAttemptAt;
    public final long jobId;

    public JobStatusUpdate(String status, int attempts, String lastError, long nextAttemptAt, long jobId) {
        this.status = status;
        this.attempts = attempts;
        this.lastError = lastError;
        this.nextAttemptAt = nextAttemptAt;
        this.jobId = jobId;
    }

    @Override
    public Object invoke(SqlConnection db) {
        // Clearing acked keeps the row out of JobQuery kind 1's delete, which needs acked = 1,
        // until kind 2 marks the new state acknowledged.
        SqlStatement statement = db.prepare("UPDATE jobs SET status = ?, attempts = ?, lastError = ?, nextAttemptAt = ?, acked = 0 WHERE jobId = ?");
        try {
            statement.bindText(1, status);
            statement.bindLong(2, attempts);
            if (lastError == null) {
                statement.bindNull(3);
            } else {
                statement.bindText(3, lastError);
            }
            // JobQuery kind 0 lists a queued job only once nextAttemptAt is at or before the time
            // it is given, so a later value holds a retry back.
            statement.bindLong(4, nextAttemptAt);
            statement.bindLong(5, jobId);
            statement.step();
        } finally {
            statement.close();
        }
        return JobDao_Impl.changedRows(db);
    }
}
