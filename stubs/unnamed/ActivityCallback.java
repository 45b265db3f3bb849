// Stand-in name for kotlin's Function1 as the code implements it: with apply() or invoke(), each calling the other.
package unnamed;

public interface ActivityCallback extends Fn1 {
    default Object apply(Object value) {
        return invoke(value);
    }

    @Override
    default Object invoke(Object value) {
        return apply(value);
    }

    // The name SuspendJobRunner calls it by.
    default Object call(Object value) {
        return invoke(value);
    }
}
