// Compile-only stand-in for kotlinx.collections.immutable's MutabilityOwnership.
package unnamed;

public class MutabilityOwnership {
}
