// Compile-only stand-in for WorkManager's Trackers (the constraint trackers).
package unnamed;

public class Trackers {
}
