package unnamed;

// Stands in for kotlin.Pair as the code reads it: public first and second (DiscoveryFlow kind 1 reads
// the app container through it).
public class ScreenState {
    public final Object first;
    public final Object second;

    public ScreenState(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
