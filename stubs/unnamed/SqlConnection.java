// Stand-in for androidx.sqlite's SQLiteConnection: one connection over android.database.sqlite
// (android.database.sqlite has classes of the real names).
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.LinkedHashSet;
import java.util.Set;

public class SqlConnection {
    public final SQLiteDatabase db;
    /** Tables written through this connection since the owner last collected them. */
    final Set<String> changedTables = new LinkedHashSet<>();

    public SqlConnection(SQLiteDatabase db) {
        this.db = db;
    }

    /** A statement whose rows are read with step; any other statement runs on the first step. */
    public SqlStatement prepare(String sql) {
        return new SqlStatement(this, sql);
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
