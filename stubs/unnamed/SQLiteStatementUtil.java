package unnamed;

// Stand-in for Room's SQLiteStatementUtil (getColumnIndexOrThrow).
public final class SQLiteStatementUtil {
    private SQLiteStatementUtil() {
    }

    /** The index of the column with this name; throws when the statement has none. */
    public static int getColumnIndexOrThrow(SqlStatement statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        for (int i = 0; i < count; i++) {
            if (("`" + name + "`").equals(statement.getColumnName(i))) {
                return i;
            }
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist.");
    }
}
