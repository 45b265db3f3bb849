package unnamed;

import kotlin.jvm.functions.Function3;

public final class LayoutModifierImpl extends Modifier.Node implements LayoutModifierNode {
    public Function3 measureBlock;

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        // measureBlock must be set before measure runs; constraints are wrapped in Constraints and the
        // result is cast to MeasureResult.
        return (MeasureResult) this.measureBlock.invoke(scope, measurable, new Constraints(constraints));
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ')';
    }
}
