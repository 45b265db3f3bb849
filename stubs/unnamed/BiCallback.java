package unnamed;

// kotlin.jvm.functions.Function2 under an R8 name.
public interface BiCallback extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
