// Compile-only stand-in for the base that IntrinsicSizeDrawable extends (a Compose painter-like node with a measured
// size, a draw step and an intrinsic size).
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class IntrinsicSizeBase {
    public long measuredSize;

    public void setMeasuredSize(long size) {
        this.measuredSize = size;
    }

    public abstract void drawContent(long size, float alpha, Function1 block);

    public abstract int intrinsicSize(DelegateHolder holder);
}
