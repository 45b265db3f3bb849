// Compile-only stand-in for a local kept in FlagContinuation's frame.
package unnamed;

public class ContinuationState {
}
