// Stand-in name for kotlin's Function0 as the code implements it: with run() or invoke(), each calling the other.
package unnamed;

public interface Action extends Fn0 {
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
