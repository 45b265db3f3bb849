package unnamed;

// Stands in for a compose-foundation interaction that ends the HoverEnter it holds (compile-only).
public final class HoverExit implements Interaction {
    public final HoverEnter enter;

    public HoverExit(HoverEnter enter) {
        this.enter = enter;
    }
}
