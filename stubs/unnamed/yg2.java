// Compile-only stand-in for Room's TransactionElement under an R8 name (e = its context key).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class yg2 {
    public static final CoroutineContext.Key<CoroutineContext.Element> e = new CoroutineContext.Key<CoroutineContext.Element>() {
    };

    private yg2() {
    }
}
