// Stand-in for Room's SQLiteStatementUtil.getColumnIndexOrThrow (R8-merged holder s6).
package unnamed;

public final class s6 {
    private s6() {
    }

    /** The index of the column with this name; throws when the statement has none. */
    public static int E(SqlStatement statement, String name) {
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
