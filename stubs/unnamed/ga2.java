// Compile-only stand-in for the receiver of BlockInvokingLambda's kind 3 (a Room connection; y0 runs a suspend block).
package unnamed;

public interface ga2 {
    Object y0(Object block, Object continuation);
}
