// Compile-only stand-in for Room's EntityInsertionAdapter (WorkManager's tables).
package unnamed;

public final class EntityInsertionAdapter {
    public EntityInsertionAdapter(RoomDatabase database, int kind) {
    }

    public void insert(Object entity) {
    }
}
