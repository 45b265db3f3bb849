package unnamed;

// Stands in for a compose-foundation interaction that ends the PressStart it holds (compile-only).
public final class PressCancel implements Interaction {
    public final PressStart press;

    public PressCancel(PressStart press) {
        this.press = press;
    }
}
