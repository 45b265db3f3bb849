// Compile-only stand-in for the popup host's dismiss lambda.
package unnamed;

public final class IndexedAction implements Fn0 {
    public IndexedAction(int kind, Object target) {
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
