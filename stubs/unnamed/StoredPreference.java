// Compile-only stand-in for WorkManager's Preference row.
package unnamed;

public final class StoredPreference {
    public StoredPreference(String key, Long value) {
    }
}
