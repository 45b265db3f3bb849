package unnamed;

/**
 * Holds one two-argument function, fixed at construction.
 */
public final class DelegateHolder {
    public final Function2 handler;

    public DelegateHolder(Function2 handler) {
        this.handler = handler;
    }
}
