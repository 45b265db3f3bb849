// Stand-in for Room's SQLiteConnection (androidx.sqlite): one connection over android.database.sqlite.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.LinkedHashSet;
import java.util.Set;

public class Database {
    public final SQLiteDatabase db;
    /** Tables written through this connection since the owner last collected them. */
    final Set<String> changedTables = new LinkedHashSet<>();

    public Database(SQLiteDatabase db) {
        this.db = db;
    }

    /** A statement whose rows are read with moveToNext; any other statement runs on the first moveToNext. */
    public Cursor2 query(String sql) {
        return new Cursor2(this, sql);
    }

    public SqlStatement prepare(String sql) {
        return new Cursor2(this, sql);
    }

    /** Runs a query made with SqlStatement.acquire and binds its arguments. */
    public android.database.Cursor query(SqlStatement statement, android.os.CancellationSignal signal) {
        return statement.openCursor(db, signal);
    }

    /** Nothing suspends here: calls run on the caller's thread. */
    public void assertNotSuspendingTransaction() {
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }

    synchronized void tableChanged(String table) {
        changedTables.add(table);
    }

    /** The tables written since the last call. */
    public synchronized Set<String> takeChangedTables() {
        Set<String> tables = new LinkedHashSet<>(changedTables);
        changedTables.clear();
        return tables;
    }
}
