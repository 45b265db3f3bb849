// Compile-only stand-in for a WorkManager registry.
package unnamed;

public final class Registry {
}
