// Compile-only stand-in for a local kept in SuspendResultContinuation's frame.
package unnamed;

public class TaskHandle {
}
