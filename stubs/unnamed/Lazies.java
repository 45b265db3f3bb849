package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

// kotlin.LazyKt under an R8 name: lazy(mode, initializer) is the served lazy. (No class may be named Lazy or
// LazyThreadSafetyMode in package unnamed: it would shadow kotlin's in the Kotlin files of this package.)
public final class Lazies {
    private Lazies() {
    }

    public static Lazy lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return kotlin.LazyKt.lazy(mode, initializer);
    }

    // A modifier passed on as it is (compile-only: ContentLambda's modifier chain).
    public static Object wrap(Object modifier) {
        return modifier;
    }
}
