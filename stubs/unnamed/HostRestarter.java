// Compile-only stand-in for the popup host's restart lambda.
package unnamed;

public final class HostRestarter {
    public HostRestarter(int changed, int kind, HostSpec spec, ComposableLambdaImpl content) {
    }
}
