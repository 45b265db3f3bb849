/*
 * Loops a duration-based animation spec forever. Each play time is folded into one period, the
 * duration plus the repeat delay converted from milliseconds to nanoseconds. The wrapped spec is
 * then asked for the value or velocity at that folded time. It reports itself as infinite with a
 * duration of Long.MAX_VALUE.
 */
package unnamed;

/** Repeats the wrapped spec without end, restarting after each duration plus delay. */
public final class RepeatingTimeline implements VectorSpec {
	public final long offset;
	public final long period;
	public final DurationVectorSpec source;

	public RepeatingTimeline(DurationVectorSpec source) {
		this.source = source;
		int durationMillis = source.getDurationMillis();
		// A 300 ms duration and a 200 ms delay give 500,000,000 ns; the millisecond sum is
		// computed as an int and only then widened by the long multiply.
		this.period = (durationMillis + source.getRepeatDelayMillis()) * 1000000L;
		this.offset = 0L;
	}

	@Override
	public boolean isInfinite() {
		return true;
	}

	@Override
	public long getDurationNanos(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
		return Long.MAX_VALUE;
	}

	public long wrapTime(long playTimeNanos) {
		long time = playTimeNanos + this.offset;
		// Times at or before zero map to the start of a cycle.
		if (time <= 0) {
			return 0L;
		}
		// Takes the remainder of time over period: a period of 500,000,000 and a time of
		// 1,200,000,000 give 200,000,000.
		return time - ((time / this.period) * this.period);
	}

	public AnimationVector pickFrame(long playTimeNanos, AnimationVector initialValue, AnimationVector initialVelocity, AnimationVector targetValue) {
		// Within the first period the caller's initial velocity is used; after it, the wrapped
		// spec's velocity at the end of a cycle becomes the starting velocity.
		return (playTimeNanos + this.offset > this.period) ? this.source.getVelocityFromNanos(this.period - this.offset, initialValue, targetValue, initialVelocity) : initialVelocity;
	}

	@Override
	public AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
		long wrappedTime = wrapTime(playTimeNanos);
		return this.source.getValueFromNanos(wrappedTime, initialValue, targetValue, pickFrame(playTimeNanos, initialValue, initialVelocity, targetValue));
	}

	@Override
	public AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
		long wrappedTime = wrapTime(playTimeNanos);
		return this.source.getVelocityFromNanos(wrappedTime, initialValue, targetValue, pickFrame(playTimeNanos, initialValue, initialVelocity, targetValue));
	}
}
