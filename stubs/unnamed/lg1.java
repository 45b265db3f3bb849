// Compile-only stand-in for the receiver of BlockInvokingLambda's kinds 0 and 1 (a Room transaction scope).
package unnamed;

public interface lg1 {
}
