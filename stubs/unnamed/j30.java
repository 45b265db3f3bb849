// Compile-only stand-in for Compose's Density under its R8 name: a = density, k = fontScale; the conversions have default bodies, as the Kotlin interface has.
package unnamed;

public interface j30 {
    float a();

    float k();

    default long v(float value) {
        return 0L;
    }

    default float y(float value) {
        return value * a();
    }

    default int E(long value) {
        return 0;
    }

    default float G(long value) {
        return 0f;
    }

    default int K(float value) {
        return Math.round(value * a());
    }

    default long U(long value) {
        return value;
    }

    default float X(long value) {
        return 0f;
    }

    default long d0(float value) {
        return 0L;
    }

    default float h0(int value) {
        return value / a();
    }

    default float i0(float value) {
        return value / a();
    }

    default long w(long value) {
        return value;
    }
}
