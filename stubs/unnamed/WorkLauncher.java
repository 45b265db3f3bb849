// Compile-only stand-in for WorkManager's WorkLauncher (a marker here).
package unnamed;

public interface WorkLauncher {
}
