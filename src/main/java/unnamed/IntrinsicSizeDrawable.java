/*
 * Keeps a kind selector and sets its measured size once, in the constructor, from
 * ColorFactory.create applied to width and height. intrinsicSize returns Integer.MIN_VALUE for
 * every kind.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IntrinsicSizeDrawable extends IntrinsicSizeBase {

    public final int kind;

    public IntrinsicSizeDrawable(int width, int height, int kind) {
        super();
        this.kind = kind;
        setMeasuredSize(ColorFactory.create(width, height));
    }

    @Override
    public final void drawContent(long size, float alpha, Function1 block) {
        int kind = this.kind;
    }

    @Override
    public final int intrinsicSize(DelegateHolder delegateHolder) {
        // All three branches return Integer.MIN_VALUE, so a change of kind never changes this
        // result.
        switch (this.kind) {
            case 0:
                return Integer.MIN_VALUE;
            case 1:
                return Integer.MIN_VALUE;
            default:
                return Integer.MIN_VALUE;
        }
    }

    private final void drawEnd(long size, float alpha, Function1 block) {
    }

    private final void drawStart(long size, float alpha, Function1 block) {
    }

    private final void drawCenter(long size, float alpha, Function1 block) {
    }
}
