// Compile-only stand-in for WorkManager's StopWorkRunnable.
package unnamed;

public final class StopWorkTask implements Runnable {
    public StopWorkTask(WorkProcessor processor, StartToken token, boolean stopInForeground, int reason) {
    }

    /**
     * run does nothing here; WorkManager's runnable stops the work on the processor.
     */
    @Override
    public void run() {
    }
}
