// Compile-only stand-in for WorkManager's SystemAlarmDispatcher: its WorkManagerImpl, whose trackers it reaches.
package unnamed;

public class SystemAlarmDispatcher {
    public WorkManagerImpl workManager;

    public static class WorkManagerImpl {
        public Trackers trackers;
    }
}
