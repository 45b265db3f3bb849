package unnamed;

import java.util.Collection;

// R8-merged static holder of library helpers (kotlin/zxing int arrays and others), one member a block.
public final class IntArrays {
    private IntArrays() {
    }

    // zxing PDF417Common.toIntArray.
    public static int[] toIntArray(Collection values) {
        int[] result = new int[values.size()];
        int i = 0;
        for (Object value : values) {
            result[i++] = (Integer) value;
        }
        return result;
    }

    // kotlinx.coroutines' FlowCollector.invokeSafely of onCompletion (compile-only: the handler is not run).
    public static void invokeSafely(ContinuationCollector collector, Object handler, Throwable cause) {
    }

    public static MutableState mutableIntStateOf(int value) {
        return new MutableState(value);
    }

    public static MutableState create(Object value) {
        return new MutableState(value);
    }

    // kotlin.math.roundToLong.
    public static long roundToLong(double value) {
        return Math.round(value);
    }
}
