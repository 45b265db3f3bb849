// Stand-in for Room's RoomSQLiteQuery: a query not yet tied to a connection, run through RoomDatabase.query.
package unnamed;

public final class RoomSQLiteQuery extends SqlStatement {
    private RoomSQLiteQuery(String sql) {
        super(null, sql);
    }

    public static RoomSQLiteQuery acquire(int argCount, String sql) {
        return new RoomSQLiteQuery(sql);
    }

    public void release() {
        close();
    }
}
