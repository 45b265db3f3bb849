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
        SqlStatement s = db.prepare("INSERT OR IGNORE INTO `jobs` (" + JobDao_Impl.JOB_COLUMNS
                + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        try {
            s.bindLong(1, job.jobId);
            s.bindLong(2, job.printerId);
            s.bindText(3, job.role);
            if (job.orderId == null) {
                s.bindNull(4);
            } else {
                s.bindLong(4, job.orderId);
            }
            if (job.markup == null) {
                s.bindNull(5);
            } else {
                s.bindText(5, job.markup);
            }
            s.bindLong(6, job.copies);
            s.bindLong(7, job.generation);
            s.bindLong(8, job.kickDrawer ? 1 : 0);
            s.bindLong(9, job.createdAt);
            s.bindText(10, job.status);
            s.bindLong(11, job.attempts);
            if (job.lastError == null) {
                s.bindNull(12);
            } else {
                s.bindText(12, job.lastError);
            }
            s.bindLong(13, job.nextAttemptAt);
            s.bindLong(14, job.acked ? 1 : 0);
            s.step();
        } finally {
            s.close();
        }
        return JobDao_Impl.lastInsertedRowId(db);
    }
}
