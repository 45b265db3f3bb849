// Stand-in for androidx.sqlite's SQLite.execSQL (holder CloseableKt).
package unnamed;

public final class CloseableKt {
    private CloseableKt() {
    }

    public static void execSql(SqlConnection db, String sql) {
        SqlStatement statement = db.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
    }

    // A semantics configuration's boolean value (compile-only: none).
    public static Boolean evaluate(Condition condition) {
        return null;
    }
}
