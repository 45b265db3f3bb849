// Compile-only stand-in for a pointer-gesture state held by ResumeFlowContinuation.
package unnamed;

public class ResumeState {
}
