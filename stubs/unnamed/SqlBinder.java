// Compile-only stand-in for androidx.sqlite's SimpleSQLiteQuery.bind.
package unnamed;

public final class SqlBinder {
    private SqlBinder() {
    }

    public static void bind(SqlProgram program, Object[] args) {
    }
}
