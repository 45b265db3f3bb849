package unnamed;

// Stands in for a compose-foundation interaction that starts a state (compile-only).
public final class FocusGained implements Interaction {
}
