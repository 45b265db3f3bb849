package unnamed;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

public final class DoubleFunctionAdapter implements DoubleUnaryOperator {
    public final int type;
    public final Function1 function;

    public DoubleFunctionAdapter(Function1 function, int type) {
        this.type = type;
        this.function = function;
    }

    @Override
    public final double applyAsDouble(double value) {
        int type = this.type;
        Function1 function = this.function;
        // type never changes the outcome. Every value goes through function.invoke, and the result must
        // be a Number or the cast fails.
        switch (type) {
            case 0:
                return ((Number) function.invoke(value)).doubleValue();
            default:
                return ((Number) function.invoke(value)).doubleValue();
        }
    }
}
