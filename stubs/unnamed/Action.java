package unnamed;

import kotlin.jvm.functions.Function0;

// Stands in for kotlin.jvm.functions.Function0 under the name the code uses: implementers give
// either run() or invoke(), and each calls the other; get() is invoke() too.
public interface Action extends Function0<Object> {
    default Object run() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return run();
    }

    default Object get() {
        return invoke();
    }
}
