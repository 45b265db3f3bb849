package unnamed;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;

/** The caller-ID parser's clock: milliseconds since boot, which only move forward. */
public final class ClockSource implements Function0 {
    public static final ClockSource INSTANCE = new ClockSource();

    private ClockSource() {
    }

    @Override
    public Object invoke() {
        return SystemClock.elapsedRealtime();
    }
}
