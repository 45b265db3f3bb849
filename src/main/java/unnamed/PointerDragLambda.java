/*
 * A one-argument lambda with two behaviours; kind records which constructor ran. Kind 0 scales an
 * Offset and stores it in a MutableState. Kind 1 takes a frame time and advances a DragState's
 * play time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;

public final class PointerDragLambda extends Lambda implements Function1 {
    public final int kind;
    public final float scale;
    public final Object state;

    public PointerDragLambda(final float scale, final MutableState state) {
        super(1);
        this.kind = 0;
        this.scale = scale;
        this.state = state;
    }

    public PointerDragLambda(final DragState state, final float scale) {
        super(1);
        this.kind = 1;
        this.state = state;
        this.scale = scale;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final float scale = this.scale;
        final Object state = this.state;
        switch (kind) {
            case 0: {
                final long packedValue = ((Offset)o).packedValue;
                final float x = Offset.xOf(packedValue) * scale;
                final float y = Offset.yOf(packedValue) * scale;
                final MutableState mutableState = (MutableState)state;
                // The write is skipped when both scaled coordinates already match. For example,
                // offset (10, 4) with scale 2 gives (20, 8), and nothing is written if the state
                // already holds (20, 8).
                if (Offset.xOf(((Offset)mutableState.getValue()).packedValue) != x || Offset.yOf(((Offset)mutableState.getValue()).packedValue) != y) {
                    final long packed = PrinterScreens.packFloats(x, y);
                    mutableState.setValue(new Offset(packed));
                }
                return unit;
            }
            default: {
                final long frameTime = ((Number)o).longValue();
                final DragState dragState = (DragState)state;
                final LongState startTime = dragState.startTime;
                // Once finished is true, every later frame is ignored.
                if (!(Boolean)dragState.finished.getValue()) {
                    // Long.MIN_VALUE in startTime means not started. The first frame stores its
                    // own time as the start and sets started, so its elapsed time is 0.
                    if (startTime.getLongValue() == Long.MIN_VALUE) {
                        startTime.setLongValue(frameTime);
                        dragState.status.started.setValue(Boolean.TRUE);
                    }
                    long elapsed = frameTime - startTime.getLongValue();
                    // Elapsed time is divided by scale and rounded. For example, 1000 with scale 2
                    // gives 500. A scale of 0 skips the division and tells update so by passing
                    // true.
                    if (scale != 0.0f) {
                        elapsed = MathKt.roundToLong((double)elapsed / scale);
                    }
                    dragState.playTime.setLongValue(elapsed);
                    dragState.update(elapsed, scale == 0.0f);
                }
                return unit;
            }
        }
    }
}
