// Compile-only stand-in for Room's SharedSQLiteStatement (WorkManager's tables).
package unnamed;

public final class SharedStatement {
    public SharedStatement(Database database, int kind) {
    }
}
