// Compile-only stand-in for kotlin's ContinuationImpl (its cached intercepted continuation).
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class BaseContinuation implements Continuation {
    public Continuation intercepted;
}
