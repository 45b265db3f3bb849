package unnamed;

// Stands in for kotlin.coroutines.CoroutineContext.Element.DefaultImpls (compile-only: plainest bodies for a
// one-element context).
public final class CoreFunctions {
    private CoreFunctions() {
    }

    public static ContextMap plusContext(Value element, ContextMap context) {
        return context == null ? element : context;
    }

    public static ContextMap minusElementKey(Value element, ElementKey key) {
        return element.getKey().equals(key) ? null : element;
    }

    public static Value getElement(Value element, ElementKey key) {
        return element.getKey().equals(key) ? element : null;
    }

    // kotlin.ranges.coerceIn(int, min, max).
    public static int coerceIn(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
