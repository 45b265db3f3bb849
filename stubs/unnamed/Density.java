// Compile-only stand-in for Compose's Density (density, fontScale and the Dp/TextUnit/Size conversions); the
// conversions have default bodies, as the Kotlin interface has.
package unnamed;

public interface Density {
    float getDensity();

    float getFontScale();

    default long dpToSp(float dp) {
        return 0L;
    }

    default float toPx(float dp) {
        return dp * getDensity();
    }

    default int roundToPx(long textUnit) {
        return 0;
    }

    default float toPx(long textUnit) {
        return 0f;
    }

    default int roundToPx(float dp) {
        return Math.round(dp * getDensity());
    }

    default long toSize(long dpSize) {
        return dpSize;
    }

    default float toDp(long textUnit) {
        return 0f;
    }

    default long toSp(float value) {
        return 0L;
    }

    default float toDp(int value) {
        return value / getDensity();
    }

    default float toDp(float value) {
        return value / getDensity();
    }

    default long toDpSize(long size) {
        return size;
    }
}
