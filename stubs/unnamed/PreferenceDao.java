// Compile-only stand-in for WorkManager's PreferenceDao (read a long, insert a row).
package unnamed;

public interface PreferenceDao {
    Long getLongValue(String key);

    void insertPreference(Preference preference);
}
