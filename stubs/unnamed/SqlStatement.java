// Stand-in for androidx.sqlite's SQLiteStatement: a prepared statement over android.database.sqlite
// (whose SQLiteStatement this uses).
// Rows of SELECT/PRAGMA statements come from a cursor; any other statement runs on the first step().
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Unlike androidx.sqlite's SQLiteStatement, which only runs the SQL, a write run through step here
 * also records its table on the connection: the first table name matched by WRITE, lowercased, so
 * "INSERT INTO `Items` ..." records "items".
 */
public class SqlStatement implements AutoCloseable {
    private static final Pattern WRITE = Pattern.compile(
            "^\\s*(?:INSERT(?:\\s+OR\\s+\\w+)?\\s+INTO|REPLACE\\s+INTO|UPDATE(?:\\s+OR\\s+\\w+)?|DELETE\\s+FROM)\\s+[`\"\\[]?(\\w+)",
            Pattern.CASE_INSENSITIVE);

    public final SqlConnection connection;
    public final String sql;
    private final ArrayList<Object> args = new ArrayList<>();
    private Cursor cursor;
    private boolean executed;

    public SqlStatement(SqlConnection connection, String sql) {
        this.connection = connection;
        this.sql = sql;
    }

    Cursor openCursor(SQLiteDatabase db, android.os.CancellationSignal signal) {
        return db.rawQueryWithFactory((SQLiteDatabase d, android.database.sqlite.SQLiteCursorDriver driver, String table, android.database.sqlite.SQLiteQuery query) -> {
            bindAll(query);
            return new SQLiteCursor(driver, table, query);
        }, sql, null, null, signal);
    }

    private boolean isQuery() {
        String head = sql.trim().toUpperCase(Locale.ROOT);
        return head.startsWith("SELECT") || head.startsWith("PRAGMA") || head.startsWith("WITH");
    }

    private void bind(int index, Object value) {
        while (args.size() < index) {
            args.add(null);
        }
        args.set(index - 1, value);
    }

    public void bindLong(int index, long value) {
        bind(index, value);
    }

    public void bindDouble(int index, double value) {
        bind(index, value);
    }

    public void bindText(int index, String value) {
        bind(index, value);
    }

    public void bindString(int index, String value) {
        bind(index, value);
    }

    public void bindBlob(int index, byte[] value) {
        bind(index, value);
    }

    public void bindNull(int index) {
        bind(index, null);
    }

    private void bindAll(android.database.sqlite.SQLiteProgram program) {
        for (int i = 0; i < args.size(); i++) {
            Object value = args.get(i);
            if (value == null) {
                program.bindNull(i + 1);
            } else if (value instanceof Long) {
                program.bindLong(i + 1, (Long) value);
            } else if (value instanceof Double) {
                program.bindDouble(i + 1, (Double) value);
            } else if (value instanceof byte[]) {
                program.bindBlob(i + 1, (byte[]) value);
            } else {
                program.bindString(i + 1, (String) value);
            }
        }
    }

    /** Moves to the next row; false when there is none (or the statement returns no rows). */
    public boolean step() {
        if (isQuery()) {
            if (cursor == null) {
                cursor = openCursor(connection.db, null);
            }
            return cursor.moveToNext();
        }
        if (!executed) {
            executed = true;
            SQLiteStatement statement = connection.db.compileStatement(sql);
            try {
                bindAll(statement);
                String head = sql.trim().toUpperCase(Locale.ROOT);
                if (head.startsWith("INSERT") || head.startsWith("REPLACE")) {
                    statement.executeInsert();
                } else {
                    statement.executeUpdateDelete();
                }
            } finally {
                statement.close();
            }
            Matcher written = WRITE.matcher(sql);
            if (written.find()) {
                connection.tableChanged(written.group(1).toLowerCase(Locale.ROOT));
            }
        }
        return false;
    }

    private Cursor rows() {
        if (cursor == null) {
            throw new IllegalStateException("no row: call step() first");
        }
        return cursor;
    }

    public long getLong(int index) {
        return rows().getLong(index);
    }

    public double getDouble(int index) {
        return rows().getDouble(index);
    }

    public String getText(int index) {
        return rows().getString(index);
    }

    public boolean isNull(int index) {
        return rows().isNull(index);
    }

    public int getColumnCount() {
        if (cursor == null && isQuery()) {
            step();
            cursor.moveToPosition(-1);
        }
        return cursor == null ? 0 : cursor.getColumnCount();
    }

    public String getColumnName(int index) {
        getColumnCount();
        return rows().getColumnName(index);
    }

    /** Starts the statement again with the same bindings. */
    public void reset() {
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
        executed = false;
    }

    @Override
    public void close() {
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
    }
}
