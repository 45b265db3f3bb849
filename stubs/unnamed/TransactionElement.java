// Compile-only stand-in for Room's TransactionElement (Key = its context key).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class TransactionElement {
    public static final CoroutineContext.Key<CoroutineContext.Element> Key = new CoroutineContext.Key<CoroutineContext.Element>() {
    };

    private TransactionElement() {
    }
}
