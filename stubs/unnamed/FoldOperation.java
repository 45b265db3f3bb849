package unnamed;

// Stands in for the kotlin.jvm.functions.Function2 passed to CoroutineContext.fold; apply is invoke.
public interface FoldOperation extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    default Object apply(Object accumulated, Object element) {
        return invoke(accumulated, element);
    }
}
