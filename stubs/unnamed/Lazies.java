package unnamed;

import kotlin.jvm.functions.Function0;

// kotlin.LazyKt under an R8 name: lazy(mode, initializer) hands on to the served lazy.
public final class Lazies {
    private Lazies() {
    }

    public static Lazy lazy(kotlin.LazyThreadSafetyMode mode, Function0 initializer) {
        kotlin.Lazy served = kotlin.LazyKt.lazy(mode, initializer);
        return new Lazy() {
            @Override
            public Object getValue() {
                return served.getValue();
            }

            @Override
            public boolean isInitialized() {
                return served.isInitialized();
            }
        };
    }
}
