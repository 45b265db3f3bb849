// Compile-only stand-in for WorkManager's TaskExecutor.
package unnamed;

public interface TaskRunner {
    void execute(Runnable task);
}
