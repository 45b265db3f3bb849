package unnamed;

/**
 * A thread that runs one Action, such as the watchdog loop of DiscoveryFlow.
 */
public final class WatchdogThread extends Thread {
    public final Action action;

    public WatchdogThread(Action action) {
        this.action = action;
    }

    @Override
    public final void run() {
        this.action.run();
    }
}
