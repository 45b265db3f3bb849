package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for kotlin.jvm.functions.Function0 under the name the renamed code uses; the code calls
 * it as invoke(), run() and get(), so an implementation overrides one of them and the others follow.
 */
public interface Action extends Function0<Object> {
    @Override
    default Object invoke() {
        return run();
    }

    default Object run() {
        return invoke();
    }

    default Object get() {
        return invoke();
    }
}
