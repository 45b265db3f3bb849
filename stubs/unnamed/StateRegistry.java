// Compile-only stand-in for androidx's SavedStateRegistry.
package unnamed;

public interface StateRegistry {
    void runOnRecreate();
}
