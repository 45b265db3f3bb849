package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Job queries on one value, by kind: 0 the queued jobs due at that time (the list); 1 deletes the
 * finished jobs created before that time whose acknowledgement the server took; 2 marks the job with
 * that jobId acknowledged.
 */
public final class JobQuery implements Function1<SqlConnection, Object> {
    public final long value;
    public final int kind;

    public JobQuery(long value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(SqlConnection db) {
        String sql;
        switch (kind) {
            case 0:
                sql = "SELECT * FROM jobs WHERE status = 'QUEUED' AND nextAttemptAt <= ? ORDER BY jobId ASC";
                break;
            case 1:
                sql = "DELETE FROM jobs WHERE status != 'QUEUED' AND acked = 1 AND createdAt < ?";
                break;
            default:
                sql = "UPDATE jobs SET acked = 1 WHERE jobId = ?";
                break;
        }
        SqlStatement statement = db.prepare(sql);
        try {
            statement.bindLong(1, value);
            if (kind == 0) {
                return JobDao_Impl.readJobs(statement);
            }
            statement.step();
        } finally {
            statement.close();
        }
        return JobDao_Impl.changedRows(db);
    }
}
