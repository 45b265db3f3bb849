package unnamed;

import kotlin.jvm.functions.Function3;

public final class LayoutModifierImpl extends d61 implements kw0 {
    public Function3 measureBlock;

    @Override
    public final q41 e(r41 scope, m41 measurable, long constraints) {
        // measureBlock must be set before e runs; constraints are wrapped in iw and the result is
        // cast to q41.
        return (q41) this.measureBlock.invoke(scope, measurable, new iw(constraints));
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ')';
    }
}
