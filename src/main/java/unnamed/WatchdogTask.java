package unnamed;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicLong;

/**
 * A Runnable whose work is chosen by kind. Kind 17 is the watchdog's heartbeat: posted to the main
 * thread, it stamps the uptime into the shared AtomicLong.
 */
public final class WatchdogTask implements Runnable {
    public final int kind;
    public final Object target;

    public WatchdogTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 17:
                ((AtomicLong) this.target).set(SystemClock.uptimeMillis());
                break;
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
