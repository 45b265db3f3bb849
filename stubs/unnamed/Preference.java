// Compile-only stand-in for WorkManager's Preference row.
package unnamed;

public final class Preference {
    public Preference(String key, Long value) {
    }
}
