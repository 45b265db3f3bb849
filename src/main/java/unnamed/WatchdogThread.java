package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A thread that runs one Function0, such as the watchdog loop of DiscoveryFlow.
 */
public final class WatchdogThread extends Thread {
    public final Function0 action;

    public WatchdogThread(Function0 action) {
        this.action = action;
    }

    @Override
    public final void run() {
        this.action.invoke();
    }
}
