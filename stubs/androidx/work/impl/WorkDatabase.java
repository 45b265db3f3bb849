// Compile-only stand-in for WorkManager's WorkDatabase (its preference DAO).
package androidx.work.impl;

public abstract class WorkDatabase extends unnamed.RoomDatabase {
    public abstract unnamed.PreferenceDao preferenceDao();
}
