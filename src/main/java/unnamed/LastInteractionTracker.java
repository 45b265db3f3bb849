package unnamed;

/** Wall-clock milliseconds of the latest touch or key event on MainActivity. */
public final class LastInteractionTracker {
    public static volatile long lastInteractionAt;
}
