package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stores the markup fetched for a job. Returns the number of rows changed.
 */
public final class ContentLogger implements Function1<Database, Object> {
    public final String content;
    public final long jobId;

    public ContentLogger(String content, long jobId) {
        this.content = content;
        this.jobId = jobId;
    }

    @Override
    public Object invoke(Database db) {
        SqlStatement s = db.prepare("UPDATE jobs SET markup = ? WHERE jobId = ?");
        try {
            s.bindText(1, content);
            s.bindLong(2, jobId);
            s.step();
        } finally {
            s.close();
        }
        return DispatcherHolder.changedRows(db);
    }
}
