package unnamed;

/** Stands in for kotlin.Pair (final in the library, so not extended) under the name the renamed code uses. */
public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
