package unnamed;

// Stands in for kotlin.jvm.functions.Function0 under the name the code uses: implementers give
// either run() or invoke(), and each calls the other.
public interface Action extends Fn0 {
    default Object run() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return run();
    }
}
