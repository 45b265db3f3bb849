/*
 * A Sequence whose iterator() builds a fresh iterator on each call. kind picks the iterator class,
 * and the sequence passes itself so the iterator can read source and transform.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class LazyIterable implements Sequence {
    public final int kind;
    public final Object source;
    public final Function1 transform;

    public LazyIterable(final Object source, final Function1 transform, final int kind) {
        this.kind = kind;
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0: {
                return new LazyListIterator(this);
            }
            case 1: {
                return new LazyMapIterator(this);
            }
            // Every kind other than 0 and 1 produces a filtering iterator.
            default: {
                return new LazyFilterIterator(this);
            }
        }
    }
}
