package unnamed;

// Stands in for kotlin.coroutines.CoroutineContext.Key (compile-only).
public interface ElementKey {
}
