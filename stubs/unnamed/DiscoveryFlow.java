package unnamed;

// TEMPORARY stand-in for src/main/java/unnamed/DiscoveryFlow.java, which stays in build-excludes.txt
// until the screens it also serves (MainActivity, the scan and pairing flows) are in the build.
// It holds only that file's watchdog branch (kind 5, the "ui-watch" loop PrinterApp starts), word for
// word. Delete this file when DiscoveryFlow.java leaves build-excludes.txt.

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicLong;

public final class DiscoveryFlow implements Action {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DiscoveryFlow(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object run() {
        try {
            Handler handler = (Handler) first;
            WatchdogTask watchdogTask = (WatchdogTask) second;
            AtomicLong atomicLong = (AtomicLong) third;
            while (true) {
                Thread.sleep(5000L);
                handler.post(watchdogTask);
                if (SystemClock.uptimeMillis() - atomicLong.get() >= 120000) {
                    StackTraceElement[] stackTrace = Looper.getMainLooper().getThread().getStackTrace();
                    IllegalStateException illegalStateException = new IllegalStateException("Main thread stuck");
                    illegalStateException.setStackTrace(stackTrace);
                    MatrixUtils.logError("a stuck screen", illegalStateException);
                    throw null;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
