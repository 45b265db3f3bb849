package unnamed;

// An R8-merged static holder (its lazy is the served kotlin.LazyKt.lazy, called directly).
public final class Lazies {
    private Lazies() {
    }

    // A modifier passed on as it is (compile-only: ContentLambda's modifier chain).
    public static Object wrap(Object modifier) {
        return modifier;
    }
}
