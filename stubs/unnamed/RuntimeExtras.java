// Compile-only stand-in for WorkManager's WorkerParameters.RuntimeExtras.
package unnamed;

public final class RuntimeExtras {
    public RuntimeExtras(int kind) {
    }
}
