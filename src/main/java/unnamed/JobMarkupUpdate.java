package unnamed;

/**
 * Stores the markup fetched for a job; returns the number of rows changed.
 */
public final class JobMarkupUpdate implements ActivityCallback {
    public final String content;
    public final long jobId;

    public JobMarkupUpdate(String content, long jobId) {
        this.content = content;
        this.jobId = jobId;
    }

    @Override
    public Object invoke(Object arg) {
        Database db = (Database) arg;
        SqlStatement s = db.prepare("UPDATE jobs SET markup = ? WHERE jobId = ?");
        try {
            s.bindText(1, this.content);
            s.bindLong(2, this.jobId);
            s.step();
        } finally {
            s.close();
        }
        return DispatcherHolder.changedRows(db);
    }
}
