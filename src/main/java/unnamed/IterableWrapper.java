/*
 * Adapts one of four sources to Iterable, chosen by kind: 0 gives a List's iterator, 1 a
 * WrappedIterator over this wrapper, 2 the source itself as an Iterator, and any other kind a
 * String's characters.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

public final class IterableWrapper implements Iterable {
		public final int kind;
		public final Object source;

		public IterableWrapper(final int kind, Object source) {
			this.kind = kind;
			this.source = source;
		}

		@Override
		public Iterator iterator() {
			int kind = this.kind;
			Object source = this.source;
			switch (kind) {
				case 0:
					return ((List) source).iterator();
				case 1:
					return new WrappedIterator(this);
				case 2:
					// The same iterator object is returned on every call, so a second loop
					// continues from where the first one stopped.
					return (Iterator) source;
				default:
					return StringsKt.iterator((String) source);
			}
		}
	}
