/*
 * Immutable holder for a single two-argument function, the handler.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DelegateHolder {
    public final Function2 handler;

    public DelegateHolder(Function2 handler) {
        this.handler = handler;
    }
}
