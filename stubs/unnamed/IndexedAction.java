// Compile-only stand-in for the popup host's dismiss lambda.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class IndexedAction implements Function0 {
    public IndexedAction(int kind, Object target) {
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
