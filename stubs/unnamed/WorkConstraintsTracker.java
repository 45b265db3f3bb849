// Compile-only stand-in for WorkManager's WorkConstraintsTracker over the trackers.
package unnamed;

public class WorkConstraintsTracker {
    public final Trackers trackers;

    public WorkConstraintsTracker(Trackers trackers) {
        this.trackers = trackers;
    }
}
