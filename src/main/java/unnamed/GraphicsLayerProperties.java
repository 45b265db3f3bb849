/*
 * Stores graphics-layer properties and records which ones change. Each setter compares the new
 * value with the current one and, only when they differ, ORs a distinct bit into dirtyFlags and
 * stores the value. Density queries are forwarded to delegate. No shown code clears dirtyFlags.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GraphicsLayerProperties implements Density {

    // Bit set of the properties changed through the setters
    public int dirtyFlags;
    public float scaleX;
    public float scaleY;
    public float rotationZ;
    public float shadowElevation;
    public long transformOrigin;
    public long backgroundColor;
    public float cameraDistance;
    public long layerId;
    public Shape shape;
    public boolean clipToOutline;
    public long clip;
    public Density delegate;
    public LayoutDirection layoutDirection;
    public Outline outline;

    @Override
    public final float getDensity() {
        // getDensity and getFontScale forward to delegate, which must be set before either is called.
        return this.delegate.getDensity();
    }

    public final void setRotationZ(float rotationZ) {
        // Float == treats 0.0F and -0.0F as equal, so switching between them marks nothing. NaN
        // never equals itself, so setting NaN marks bit 4 every time.
        if (this.rotationZ == rotationZ)
            return;

        this.dirtyFlags |= 4;
        this.rotationZ = rotationZ;
    }

    public final void setTransformOrigin(long transformOrigin) {
        if (!PackedValues.areEqual(this.transformOrigin, transformOrigin)) {
            this.dirtyFlags |= 64;
            this.transformOrigin = transformOrigin;
        }
    }

    public final void setScaleX(float scaleX) {
        if (this.scaleX == scaleX)
            return;

        this.dirtyFlags |= 1;
        this.scaleX = scaleX;
    }

    public final void setScaleY(float scaleY) {
        if (this.scaleY == scaleY)
            return;

        this.dirtyFlags |= 2;
        this.scaleY = scaleY;
    }

    public final void setShadowElevation(float shadowElevation) {
        if (this.shadowElevation == shadowElevation)
            return;

        this.dirtyFlags |= 32;
        this.shadowElevation = shadowElevation;
    }

    public final void setShape(Shape shape) {
        // Intrinsics.areEqual accepts null on either side, so replacing a shape with null sets bit
        // 8192 once, and a second null changes nothing.
        if (!Intrinsics.areEqual(this.shape, shape)) {
            this.dirtyFlags |= 8192;
            this.shape = shape;
        }
    }

    public final void setBackgroundColor(long backgroundColor) {
        if (!PackedValues.areEqual(this.backgroundColor, backgroundColor)) {
            this.dirtyFlags |= 128;
            this.backgroundColor = backgroundColor;
        }
    }

    @Override
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }

    /**
     * Changing the id from 5 to 7 sets bit 4096; setting 7 again leaves dirtyFlags unchanged.
     */
    public final void setLayerId(long layerId) {
        long current = this.layerId;
        int center = TransformOrigin.CENTER;
        if (current == layerId)
            return;

        this.dirtyFlags |= 4096;
        this.layerId = layerId;
    }
}
