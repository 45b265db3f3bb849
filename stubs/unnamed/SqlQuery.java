// Compile-only stand-in for androidx.sqlite's SupportSQLiteQuery.
package unnamed;

public interface SqlQuery {
    String sql();

    void bindTo(SqlProgram program);
}
