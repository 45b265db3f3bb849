/*
 * Keeps a cancellable continuation together with a one-argument callback, both set once at
 * construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PairHolder {

    public final Function1 callback;
    public final CancellableContinuationImpl continuation;

    public PairHolder(CancellableContinuationImpl continuation, Function1 callback) {
        this.callback = callback;
        this.continuation = continuation;
    }
}
