package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Kind 4: "Add a printer", the editor callback with no printer id. */
public final class ActionWrapper implements Function0 {
    public final int kind;
    public final Object target;

    public ActionWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        return ((Function1) this.target).invoke(null);
    }
}
