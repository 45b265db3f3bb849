/*
 * Runs as a request lambda on the connection it is given and replaces only the markup column of
 * the row with that jobId.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stores the markup fetched for a job; returns the number of rows changed.
 */
public final class JobMarkupUpdate implements Function1 {
    public final String content;
    public final long jobId;

    public JobMarkupUpdate(String content, long jobId) {
        this.content = content;
        this.jobId = jobId;
    }

    @Override
    public Object invoke(Object arg) {
        SqlConnection db = (SqlConnection) arg;
        SqlStatement statement = db.prepare("UPDATE jobs SET markup = ? WHERE jobId = ?");
        try {
            statement.bindText(1, this.content);
            statement.bindLong(2, this.jobId);
            statement.step();
        } finally {
            statement.close();
        }
        // Gives 0 when no stored job has that jobId.
        return JobDao_Impl.changedRows(db);
    }
}
