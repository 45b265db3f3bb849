// Compile-only stand-in for Room's EntityInsertionAdapter (WorkManager's tables).
package unnamed;

public final class InsertAdapter {
    public InsertAdapter(RoomDatabase database, int kind) {
    }

    public void insert(Object entity) {
    }
}
