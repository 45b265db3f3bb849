// Compile-only stand-in for WorkManager's PreferenceDao (a marker here).
package unnamed;

public interface PreferenceDao {
}
