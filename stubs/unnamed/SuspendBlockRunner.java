// Compile-only stand-in for the receiver of BlockInvokingLambda's kind 3 (a Room connection; runBlock runs a suspend block).
package unnamed;

public interface SuspendBlockRunner {
    Object runBlock(Object block, Object continuation);
}
