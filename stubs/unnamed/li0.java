// Compile-only stand-in for kotlin Function2 under its R8 name (g = invoke).
package unnamed;

public interface li0 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    default Object g(Object first, Object second) {
        return invoke(first, second);
    }

    @Override
    default Object invoke(Object first, Object second) {
        return g(first, second);
    }
}
