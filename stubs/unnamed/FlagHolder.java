package unnamed;

// Stands in for kotlin.jvm.internal.Ref.BooleanRef (final there): a mutable boolean captured by a lambda.
public final class FlagHolder {
    public boolean element;

    public FlagHolder() {
    }

    /** Holds the given value at the start (PrinterScreens.FALSE_HOLDER). */
    public FlagHolder(boolean element) {
        this.element = element;
    }
}
