// Compile-only stand-in for WorkManager's PreferenceDao queries (read a long, insert a row).
package unnamed;

public interface PreferenceStore extends PreferenceAccess {
    Long getLongValue(String key);

    void insertPreference(StoredPreference preference);
}
