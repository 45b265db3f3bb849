package unnamed;

// A Compose modifier step that ContentLambda's modifier chain passes through (compile-only: the modifier as given).
public final class ModifierSteps {
    private ModifierSteps() {
    }

    public static Object wrap(Object modifier) {
        return modifier;
    }
}
