// Compile-only stand-in for WorkManager's SystemAlarmDispatcher: h = its WorkManagerImpl, whose j = the trackers.
package unnamed;

public class na2 {
    public Manager h;

    public static class Manager {
        public ec0 j;
    }
}
