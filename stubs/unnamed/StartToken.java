// Compile-only stand-in for WorkManager's StartStopToken.
package unnamed;

public final class StartToken {
    public final WorkId id;

    public StartToken(WorkId id) {
        this.id = id;
    }
}
