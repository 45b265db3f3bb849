// Stand-in name for kotlin's Function3 (kotlin-stdlib serves the type; this name extends it). The shrunk code
// implements it as f(...), other code as invoke(...): each calls the other.
package unnamed;

public interface mi0 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    default Object f(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return f(first, second, third);
    }
}
