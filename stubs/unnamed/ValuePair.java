package unnamed;

/**
 * Stands in for kotlin.Pair as the code reads it: public first and second. kotlin.Pair is final, and AppContainer is
 * this pair (DiscoveryFlow kind 1 reads the app container through it), so it is a class of its own.
 */
public class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
