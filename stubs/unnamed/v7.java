// Compile-only stand-in for an R8-merged suspend-lambda class (BlockInvokingLambda kind 3 hands its block to it).
package unnamed;

public class v7 {
    public final ji0 block;
    public final kotlin.coroutines.Continuation completion;
    public final int kind;

    public v7(ji0 block, kotlin.coroutines.Continuation completion, int kind) {
        this.block = block;
        this.completion = completion;
        this.kind = kind;
    }
}
