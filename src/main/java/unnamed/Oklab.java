/*
 * A color space whose component 0 spans 0 to 1 and whose other components span -0.5 to 0.5. toLong
 * and luminanceOf clamp to those ranges, map through INVERSE_M2, cube each channel and map through
 * INVERSE_M1. convert runs the opposite way. The four matrices are built once in the static
 * initializer and shared by every instance.
 */
package unnamed;

public final class Oklab extends ColorSpaceBase {
    public static final float[] M1;
    public static final float[] M2;
    public static final float[] INVERSE_M1;
    public static final float[] INVERSE_M2;

    public Oklab(final String name, final long model, final int id) {
        super(name, model, id);
    }

    @Override
    public final float getMax(final int component) {
        // Any index other than 0 gets 0.5, so no component index is rejected.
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
     * Clamps the inputs, applies INVERSE_M2, cubes each result, then applies INVERSE_M1.
     * Only the first two outputs are returned.
     */
    @Override
    public final long toLong(float lightness, float a, float b) {
        // Out-of-range input is clamped, not rejected. For example, (1.2, -0.7, 0.1) becomes (1.0,
        // -0.5, 0.1).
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
        final float[] inverseM2 = Oklab.INVERSE_M2;
        // The matrices are stored column-major, with row r of column c at index c*3+r, so the
        // first row reads indices 0, 3 and 6.
        final float lCbrt = inverseM2[0] * lightness + inverseM2[3] * a + inverseM2[6] * b;
        final float mCbrt = inverseM2[1] * lightness + inverseM2[4] * a + inverseM2[7] * b;
        final float sCbrt = inverseM2[2] * lightness + inverseM2[5] * a + inverseM2[8] * b;
        // Cubing keeps the sign, so a negative intermediate stays negative instead of becoming an
        // error.
        final float l = lCbrt * lCbrt * lCbrt;
        final float m = mCbrt * mCbrt * mCbrt;
        final float s = sCbrt * sCbrt * sCbrt;
        final float[] inverseM1 = Oklab.INVERSE_M1;
        final float x = inverseM1[0] * l + inverseM1[3] * m + inverseM1[6] * s;
        final float y = inverseM1[1] * l + inverseM1[4] * m + inverseM1[7] * s;
        // Packs x into the high and y into the low 32 bits.
        return (long) Float.floatToRawIntBits(x) << 32 | 0xFFFFFFFFL & Float.floatToRawIntBits(y);
    }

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
        final float[] inverseM2 = Oklab.INVERSE_M2;
        final float lCbrt = inverseM2[0] * lightness + inverseM2[3] * a + inverseM2[6] * b;
        final float mCbrt = inverseM2[1] * lightness + inverseM2[4] * a + inverseM2[7] * b;
        final float sCbrt = inverseM2[2] * lightness + inverseM2[5] * a + inverseM2[8] * b;
        final float[] inverseM1 = Oklab.INVERSE_M1;
        // This returns the third output row (indices 2, 5 and 8), the one toLong drops, after the
        // same clamp and cubing.
        return inverseM1[2] * (lCbrt * lCbrt * lCbrt) + inverseM1[5] * (mCbrt * mCbrt * mCbrt) + inverseM1[8] * (sCbrt * sCbrt * sCbrt);
    }

    /**
     * Reverse direction: M1, then a per-channel cube root, then M2. The result
     * and alpha are handed to ColorFactory.convert for the target space.
     */
    @Override
    public final long convert(final float x, final float y, final float z, final float alpha, final ColorSpaceBase colorSpaceBase) {
        final float[] m1 = Oklab.M1;
        final float l = m1[0] * x + m1[3] * y + m1[6] * z;
        final float m = m1[1] * x + m1[4] * y + m1[7] * z;
        final float s = m1[2] * x + m1[5] * y + m1[8] * z;
        final float lCbrt = ColorFactory.cbrtLinear(l);
        final float mCbrt = ColorFactory.cbrtLinear(m);
        final float sCbrt = ColorFactory.cbrtLinear(s);
        final float[] m2 = Oklab.M2;
        final float lightness = m2[0] * lCbrt + m2[3] * mCbrt + m2[6] * sCbrt;
        final float a = m2[1] * lCbrt + m2[4] * mCbrt + m2[7] * sCbrt;
        // The third M2 row is computed inline and passed as the third component.
        return ColorFactory.convert(lightness, a, m2[2] * lCbrt + m2[5] * mCbrt + m2[8] * sCbrt, alpha, colorSpaceBase);
    }

    static {
        // M1 is a fixed matrix times a chromatic adaptation between the two given white
        // points. It must be assigned before INVERSE_M1, which reads it, so the order of these
        // assignments matters.
        M1 = ResultKt.multiply3x3(new float[]{0.818933F, 0.032984544F, 0.0482003F, 0.36186674F, 0.9293119F, 0.26436627F, -0.12885971F, 0.03614564F, 0.6338517F}, ResultKt.chromaticAdaptation(Adaptation.BRADFORD.transform, new float[]{0.964212F, 1.0F, 0.8251883F}, new float[]{0.95042855F, 1.0F, 1.0889004F}));
        M2 = new float[]{0.21045426F, 1.9779985F, 0.025904037F, 0.7936178F, -2.4285922F, 0.78277177F, -0.004072047F, 0.4505937F, -0.80867577F};
        INVERSE_M1 = ResultKt.inverse3x3(Oklab.M1);
        INVERSE_M2 = ResultKt.inverse3x3(Oklab.M2);
    }
}
