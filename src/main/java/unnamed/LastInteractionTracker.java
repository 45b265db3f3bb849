package unnamed;

/** When the user last touched the app (wall-clock ms); the update waits for the tablet to be idle. */
public final class LastInteractionTracker {
    public static volatile long lastInteractionAt;

    private LastInteractionTracker() {
    }
}
