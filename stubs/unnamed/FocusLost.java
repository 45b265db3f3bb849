package unnamed;

// Stands in for a compose-foundation interaction that ends the FocusGained it holds (compile-only).
public final class FocusLost implements Interaction {
    public final FocusGained focus;

    public FocusLost(FocusGained focus) {
        this.focus = focus;
    }
}
