package unnamed;

/**
 * Calling onEvent() has no effect and never throws.
 */
public final class NoOpListener implements Listener {
    @Override
    public void onEvent() {
    }
}
