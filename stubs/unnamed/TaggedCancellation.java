package unnamed;

// Compile-only stand-in for MutatorMutex's MutationInterruptedException.
public class TaggedCancellation extends java.util.concurrent.CancellationException {
    public final int tag;

    public TaggedCancellation(String message, int tag) {
        super(message);
        this.tag = tag;
    }
}
