package unnamed;

// Stands in for a compose-foundation interaction that ends the PressStart it holds (compile-only).
public final class PressRelease implements Interaction {
    public final PressStart press;

    public PressRelease(PressStart press) {
        this.press = press;
    }
}
