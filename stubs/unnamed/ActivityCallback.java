package unnamed;

// Stands in for kotlin.jvm.functions.Function1 under one of its R8 names.
public interface ActivityCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
