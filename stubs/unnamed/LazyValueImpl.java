// Stand-in for kotlin.SynchronizedLazyImpl: builds the value once, on first use.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyValueImpl implements LazyValue {
    private Function0<?> initializer;
    private volatile Object value;
    private volatile boolean initialized;

    public LazyValueImpl(Function0<?> initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    value = initializer.invoke();
                    initialized = true;
                    initializer = null;
                }
            }
        }
        return value;
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }
}
