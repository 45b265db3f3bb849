// Compile-only stand-in for WorkManager's StartWorkRunnable.
package unnamed;

public final class StartWorkTask implements Runnable {
    public StartWorkTask(WorkProcessor processor, StartToken token, RuntimeExtras extras) {
    }

    /**
     * run does nothing here; WorkManager's runnable starts the work on the processor.
     */
    @Override
    public void run() {
    }
}
