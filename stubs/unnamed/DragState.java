// Compile-only stand-in for animation-core's Transition state as PointerDragLambda advances it (start and play time, finished, started).
package unnamed;

public class DragState {
    public final LongState startTime = new LongState();
    public final LongState playTime = new LongState();
    public final MutableState finished = new MutableState(Boolean.FALSE);
    public final Status status = new Status();

    public void update(long playTimeNanos, boolean durationScaleZero) {
    }

    public static class Status {
        public final MutableState started = new MutableState(Boolean.FALSE);
    }
}
