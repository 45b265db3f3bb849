package unnamed;

/**
 * Calling a() has no effect and never throws.
 */
public final class NoOpListener implements c82 {
    @Override
    public void a() {
    }
}
