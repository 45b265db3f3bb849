package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Updates the stored copy of a job the server sent again: its markup, copies, drawer kick and
 * generation. Its delivery state is left as it is. Returns the number of rows changed.
 */
public final class JobContentUpdate implements Function1<SqlConnection, Object> {
    public final String markup;
    public final int copies;
    public final boolean kickDrawer;
    public final int generation;
    public final long jobId;

    public JobContentUpdate(String markup, int copies, boolean kickDrawer, int generation, long jobId) {
        this.markup = markup;
        this.copies = copies;
        this.kickDrawer = kickDrawer;
        this.generation = generation;
        this.jobId = jobId;
    }

    @Override
    public Object invoke(SqlConnection db) {
        SqlStatement statement = db.prepare("UPDATE jobs SET markup = ?, copies = ?, kickDrawer = ?, generation = ? WHERE jobId = ?");
        try {
            if (markup == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, markup);
            }
            statement.bindLong(2, copies);
            statement.bindLong(3, kickDrawer ? 1 : 0);
            statement.bindLong(4, generation);
            statement.bindLong(5, jobId);
            statement.step();
        } finally {
            statement.close();
        }
        return JobDao_Impl.changedRows(db);
    }
}
