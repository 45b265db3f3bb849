package unnamed;

// Stands in for kotlin.coroutines.CoroutineContext.Element as the first commit's KeyedBase implements it (compile-only).
public interface Value extends ContextMap {
    ElementKey getKey();
}
