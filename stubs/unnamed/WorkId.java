// Compile-only stand-in for WorkManager's WorkGenerationalId.
package unnamed;

public final class WorkId {
    public String workSpecId;
}
