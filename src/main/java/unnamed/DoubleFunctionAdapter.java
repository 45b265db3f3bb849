package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class DoubleFunctionAdapter implements DoubleUnaryOperator {
    public final int type;
    public final ji0 function;

    public DoubleFunctionAdapter(ji0 function, int type) {
        this.type = type;
        this.function = function;
    }

    @Override
    public final double applyAsDouble(double value) {
        int type = this.type;
        ji0 function = this.function;
        // type never changes the outcome. Every value goes through function.j, and the result must
        // be a Number or the cast fails.
        switch (type) {
            case 0:
                return ((Number) function.j(value)).doubleValue();
            default:
                return ((Number) function.j(value)).doubleValue();
        }
    }
}
