package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The parameterless queries of CallbackDispatcher under the same kinds: 10 unacknowledged jobs that
 * left QUEUED, 11 the last twenty failures, 15 forget every printer's server id, 16 count the
 * printers, 17 clear the default printer.
 */
public final class SimpleQuery implements Function1<Database, Object> {
    public final int kind;

    public SimpleQuery(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Database db) {
        switch (kind) {
            case 10:
            case 11: {
                Cursor2 query = db.query(kind == 10
                        ? "SELECT * FROM jobs WHERE acked = 0 AND status != 'QUEUED' ORDER BY jobId ASC"
                        : "SELECT * FROM jobs WHERE status = 'FAILED' AND lastError IS NOT NULL ORDER BY jobId DESC LIMIT 20");
                try {
                    return DispatcherHolder.readJobs(query);
                } finally {
                    query.close();
                }
            }
            case 16: {
                Cursor2 cursor = db.query("SELECT COUNT(*) FROM printers");
                try {
                    return cursor.moveToNext() ? (int) cursor.getLong(0) : 0;
                } finally {
                    cursor.close();
                }
            }
            default: {
                Cursor2 cursor = db.query(kind == 15 ? "UPDATE printers SET serverId = NULL, dirty = 1" : "UPDATE printers SET isDefault = 0");
                try {
                    cursor.moveToNext();
                } finally {
                    cursor.close();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
