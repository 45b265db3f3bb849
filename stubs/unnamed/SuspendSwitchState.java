// Compile-only stand-in for the type of a local kept in SuspendSwitchContinuation's frame (unidentified library).
package unnamed;

public class SuspendSwitchState {
}
