// Compile-only stand-in for a merged padding lambda of compose-foundation (kind, state), as ContentLambda builds it.
package unnamed;

public final class PaddingLambda {
    public final int kind;
    public final Object state;

    public PaddingLambda(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }
}
