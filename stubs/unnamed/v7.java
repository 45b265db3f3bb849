// Compile-only stand-in for an R8-merged suspend-lambda class (BlockInvokingLambda kind 3 hands its block to it).
package unnamed;

import kotlin.jvm.functions.Function1;

public class v7 {
    public final Function1 block;
    public final rx completion;
    public final int kind;

    public v7(Function1 block, rx completion, int kind) {
        this.block = block;
        this.completion = completion;
        this.kind = kind;
    }
}
