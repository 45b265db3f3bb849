// Compile-only stand-in for Room's SharedSQLiteStatement (WorkManager's tables).
package unnamed;

public final class SharedStatement {
    public SharedStatement(RoomDatabase database, int kind) {
    }
}
