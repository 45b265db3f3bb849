// Compile-only stand-in for Room's SharedSQLiteStatement (WorkManager's tables).
package unnamed;

public final class SharedSQLiteStatement {
    public SharedSQLiteStatement(RoomDatabase database, int kind) {
    }
}
