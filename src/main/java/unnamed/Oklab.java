package unnamed;

/**
 * Matrices are stored column-major: row r, column c is at index r + 3*c.
 */
public final class Oklab extends ColorSpaceBase {
    public static final float[] toXyzMatrix;
    public static final float[] fromXyzMatrix;
    public static final float[] toXyzInverse;
    public static final float[] fromXyzInverse;

    public Oklab(final String name, final long model, final int id) {
        super(name, model, id);
    }

    /**
     * Component 0 spans 0..1 and every other index spans -0.5..0.5. The clamps in toLong and
     * luminanceOf use the same bounds.
     */
    @Override
    public final float getMax(final int component) {
        if (component == 0) {
            return 1.0f;
        }
        return 0.5f;
    }

    @Override
    public final float getMin(final int component) {
        if (component == 0) {
            return 0.0f;
        }
        return -0.5f;
    }

    /**
     * Clamps the inputs, applies fromXyzInverse, cubes each result, then applies toXyzInverse.
     * Only the first two outputs are returned.
     */
    @Override
    public final long toLong(float lightness, float a, float b) {
        if (lightness < 0.0f) {
            lightness = 0.0f;
        }
        if (lightness > 1.0f) {
            lightness = 1.0f;
        }
        if (a < -0.5f) {
            a = -0.5f;
        }
        if (a > 0.5f) {
            a = 0.5f;
        }
        if (b < -0.5f) {
            b = -0.5f;
        }
        if (b > 0.5f) {
            b = 0.5f;
        }
        final float[] fromXyzInverse = Oklab.fromXyzInverse;
        final float lCbrt = fromXyzInverse[0] * lightness + fromXyzInverse[3] * a + fromXyzInverse[6] * b;
        final float mCbrt = fromXyzInverse[1] * lightness + fromXyzInverse[4] * a + fromXyzInverse[7] * b;
        final float sCbrt = fromXyzInverse[2] * lightness + fromXyzInverse[5] * a + fromXyzInverse[8] * b;
        // Cubing reverses the cube root that convert applies through cbrtLinear.
        final float l = lCbrt * lCbrt * lCbrt;
        final float m = mCbrt * mCbrt * mCbrt;
        final float s = sCbrt * sCbrt * sCbrt;
        final float[] toXyzInverse = Oklab.toXyzInverse;
        final float x = toXyzInverse[0] * l + toXyzInverse[3] * m + toXyzInverse[6] * s;
        final float y = toXyzInverse[1] * l + toXyzInverse[4] * m + toXyzInverse[7] * s;
        // Packs x into the high and y into the low 32 bits.
        return (long) Float.floatToRawIntBits(x) << 32 | 0xFFFFFFFFL & Float.floatToRawIntBits(y);
    }

    /**
     * Same path as toLong, but returns only the third output row, which toLong leaves out.
     */
    @Override
    public final float luminanceOf(float lightness, float a, float b) {
        if (lightness < 0.0f) {
            lightness = 0.0f;
        }
        if (lightness > 1.0f) {
            lightness = 1.0f;
        }
        if (a < -0.5f) {
            a = -0.5f;
        }
        if (a > 0.5f) {
            a = 0.5f;
        }
        if (b < -0.5f) {
            b = -0.5f;
        }
        if (b > 0.5f) {
            b = 0.5f;
        }
        final float[] fromXyzInverse = Oklab.fromXyzInverse;
        final float lCbrt = fromXyzInverse[0] * lightness + fromXyzInverse[3] * a + fromXyzInverse[6] * b;
        final float mCbrt = fromXyzInverse[1] * lightness + fromXyzInverse[4] * a + fromXyzInverse[7] * b;
        final float sCbrt = fromXyzInverse[2] * lightness + fromXyzInverse[5] * a + fromXyzInverse[8] * b;
        final float[] toXyzInverse = Oklab.toXyzInverse;
        return toXyzInverse[2] * (lCbrt * lCbrt * lCbrt) + toXyzInverse[5] * (mCbrt * mCbrt * mCbrt) + toXyzInverse[8] * (sCbrt * sCbrt * sCbrt);
    }

    /**
     * Reverse direction: toXyzMatrix, then a per-channel cube root, then fromXyzMatrix. The result
     * and alpha are handed to ColorFactory.convert for the target space.
     */
    @Override
    public final long convert(final float x, final float y, final float z, final float alpha, final ColorSpaceBase colorSpaceBase) {
        final float[] toXyzMatrix = Oklab.toXyzMatrix;
        final float l = toXyzMatrix[0] * x + toXyzMatrix[3] * y + toXyzMatrix[6] * z;
        final float m = toXyzMatrix[1] * x + toXyzMatrix[4] * y + toXyzMatrix[7] * z;
        final float s = toXyzMatrix[2] * x + toXyzMatrix[5] * y + toXyzMatrix[8] * z;
        final float lCbrt = ColorFactory.cbrtLinear(l);
        final float mCbrt = ColorFactory.cbrtLinear(m);
        final float sCbrt = ColorFactory.cbrtLinear(s);
        final float[] fromXyzMatrix = Oklab.fromXyzMatrix;
        final float lightness = fromXyzMatrix[0] * lCbrt + fromXyzMatrix[3] * mCbrt + fromXyzMatrix[6] * sCbrt;
        final float a = fromXyzMatrix[1] * lCbrt + fromXyzMatrix[4] * mCbrt + fromXyzMatrix[7] * sCbrt;
        return ColorFactory.convert(lightness, a, fromXyzMatrix[2] * lCbrt + fromXyzMatrix[5] * mCbrt + fromXyzMatrix[8] * sCbrt, alpha, colorSpaceBase);
    }

    static {
        // toXyzMatrix is a fixed matrix times a chromatic adaptation between the two given white
        // points. It must be assigned before toXyzInverse, which reads it, so the order of these
        // assignments matters.
        toXyzMatrix = ResultKt.multiply3x3(new float[]{0.818933F, 0.032984544F, 0.0482003F, 0.36186674F, 0.9293119F, 0.26436627F, -0.12885971F, 0.03614564F, 0.6338517F}, ResultKt.chromaticAdaptation(Adaptation.BRADFORD.transform, new float[]{0.964212F, 1.0F, 0.8251883F}, new float[]{0.95042855F, 1.0F, 1.0889004F}));
        fromXyzMatrix = new float[]{0.21045426F, 1.9779985F, 0.025904037F, 0.7936178F, -2.4285922F, 0.78277177F, -0.004072047F, 0.4505937F, -0.80867577F};
        toXyzInverse = ResultKt.inverse3x3(Oklab.toXyzMatrix);
        fromXyzInverse = ResultKt.inverse3x3(Oklab.fromXyzMatrix);
    }
}
