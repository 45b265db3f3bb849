/*
 * Adapts a list of one-argument callbacks to a single function whose behaviour depends on kind.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MultiCallbackAdapter extends Lambda implements Function1 {
    public final int kind;
    public final List callbacks;

    public MultiCallbackAdapter(int kind, List callbacks) {
        super(1);
        this.kind = kind;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            // Kind 0 calls every callback in list order with the same argument and returns Unit;
            // an empty list just returns Unit.
            case 0:
                List list = this.callbacks;
                int size = list.size();
                int i = 0;
                while (true) {
                    boolean hasMore = i < size;
                    Unit unitInstance = Unit.INSTANCE;
                    if (!hasMore) {
                        return unitInstance;
                    }
                    ((Function1) list.get(i)).invoke(argument);
                    i++;
                }
            // Other kinds read the element at the argument's integer index and return null; an
            // index outside the list throws.
            case 1:
                this.callbacks.get(((Number) argument).intValue());
                return null;
            default:
                this.callbacks.get(((Number) argument).intValue());
                return null;
        }
    }
}
