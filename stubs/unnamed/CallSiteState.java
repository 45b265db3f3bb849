// Compile-only stand-in for the local kept in OwnerContinuation's frame.
package unnamed;

public class CallSiteState {
}
