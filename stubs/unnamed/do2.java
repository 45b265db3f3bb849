// Compile-only stand-in for WorkManager's WorkConstraintsTracker over the trackers.
package unnamed;

public class do2 {
    public final ec0 trackers;

    public do2(ec0 trackers) {
        this.trackers = trackers;
    }
}
