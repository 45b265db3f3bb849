package unnamed;

import kotlin.jvm.functions.Function2;

// Stands in for kotlin.coroutines.CoroutineContext as the first commit's KeyedBase implements it (compile-only).
public interface ContextMap {
    Object fold(Object initial, Function2 operation);

    ContextMap plus(ContextMap context);

    ContextMap minusKey(ElementKey key);

    Value get(ElementKey key);
}
