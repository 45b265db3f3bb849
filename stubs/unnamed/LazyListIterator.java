package unnamed;

// Stands in for kotlin.sequences' TransformingSequence iterator over a list: LazyMapIterator under another name.
public final class LazyListIterator extends LazyMapIterator {
    public LazyListIterator(LazyIterable owner) {
        super(owner);
    }
}
