// Compile-only stand-in for kotlin Function1 under its R8 name (j = invoke).
package unnamed;

public interface ji0 extends kotlin.jvm.functions.Function1<Object, Object> {
    default Object j(Object value) {
        return invoke(value);
    }

    @Override
    default Object invoke(Object value) {
        return j(value);
    }
}
