// Compile-only stand-in for the restart lambda of a composable (changed flags, kind, receiver, argument).
package unnamed;

public final class RecomposeLambda {
    public RecomposeLambda(int changed, int kind, Object receiver, Object argument) {
    }
}
