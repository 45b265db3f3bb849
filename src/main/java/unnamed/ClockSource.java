package unnamed;

import android.os.SystemClock;

/** The caller-ID parser's clock: milliseconds since boot, which only move forward. */
public final class ClockSource implements Action {
    public static final ClockSource INSTANCE = new ClockSource();

    private ClockSource() {
    }

    @Override
    public Object invoke() {
        return SystemClock.elapsedRealtime();
    }
}
