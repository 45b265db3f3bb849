// Compile-only stand-in for the popup host's content lambda.
package unnamed;

public final class HostContent {
    public HostContent(HostSpec spec, int kind, HostHandle handle) {
    }
}
