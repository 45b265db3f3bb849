// Compile-only stand-in for WorkManager's PreferenceDao as WorkDatabase returns it.
package unnamed;

public interface PreferenceAccess {
}
