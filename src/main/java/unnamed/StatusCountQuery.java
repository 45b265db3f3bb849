/*
 * A database block that counts the jobs rows in one status, run by the caller against a
 * SqlConnection.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Counts the jobs in one status.
 */
public final class StatusCountQuery implements Function1<SqlConnection, Object> {
    public final String status;
    public final int kind;

    public StatusCountQuery(String status, int kind) {
        this.status = status;
        this.kind = kind;
    }

    @Override
    public Object invoke(SqlConnection db) {
        SqlStatement statement = db.prepare("SELECT COUNT(*) FROM jobs WHERE status = ?");
        try {
            statement.bindText(1, status);
            // A COUNT(*) query returns one row, and when no row is stepped the result is 0. The
            // long is narrowed to int.
            return statement.step() ? (int) statement.getLong(0) : 0;
        } finally {
            // Runs in finally, so the statement is closed even when binding or stepping throws.
            statement.close();
        }
    }
}
