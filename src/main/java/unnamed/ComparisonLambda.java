/*
 * Zero-argument lambda that reads a ScrollState. Mode 0 answers whether value is above zero, and
 * any other mode answers whether value is still below maxValue.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ComparisonLambda extends Lambda implements Function0 {

    public final int mode;
    public final ScrollState state;

    public ComparisonLambda(ScrollState scrollState, int mode) {
        super(0);
        this.mode = mode;
        this.state = scrollState;
    }

    @Override
    public final Object invoke() {
        // Both floats are read again on every call, so the answer follows the state's current
        // values.
        switch (this.mode) {
            case 0:
                return this.state.value.floatValue() > 0.0f;
            default:
                return this.state.value.floatValue() < this.state.maxValue.floatValue();
        }
    }
}
