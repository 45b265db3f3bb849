package unnamed;

// Stands in for a successful kotlin.Result as the receivers build it (runCatching's value): VALUE = Unit.
public final class Done {
    public static final Object VALUE = kotlin.Unit.INSTANCE;

    private Done() {
    }
}
