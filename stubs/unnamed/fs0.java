// Compile-only stand-in for a local kept in SuspendSwitchContinuation's frame.
package unnamed;

public class fs0 {
}
