// Stand-in for a static holder of library helpers, one member a block.
package unnamed;

import kotlin.jvm.functions.Function0;
public final class ResultKt {
    private ResultKt() {
    }

    // The composable ActionLambda restarts (compile-only: composes nothing).
    public static void render(Function0 onClick, Modifier modifier, boolean enabled, ContentState state, kotlin.Function content,
            Composer composer, int changed, int defaults) {
    }

    // Compose's runtimeCheck.
    public static void runtimeCheck(boolean value) {
        if (!value) {
            throw new IllegalStateException("Check failed");
        }
    }

    // Column-major 3x3 product lhs * rhs.
    public static float[] multiply3x3(float[] lhs, float[] rhs) {
        float[] r = new float[9];
        for (int c = 0; c < 3; c++) {
            for (int row = 0; row < 3; row++) {
                r[row + 3 * c] = lhs[row] * rhs[3 * c] + lhs[row + 3] * rhs[3 * c + 1] + lhs[row + 6] * rhs[3 * c + 2];
            }
        }
        return r;
    }

    // Inverse of a column-major 3x3 matrix.
    public static float[] inverse3x3(float[] m) {
        float a = m[0], b = m[3], c = m[6], d = m[1], e = m[4], f = m[7], g = m[2], h = m[5], i = m[8];
        float det = a * (e * i - f * h) - b * (d * i - f * g) + c * (d * h - e * g);
        return new float[] {(e * i - f * h) / det, (f * g - d * i) / det, (d * h - e * g) / det,
                (c * h - b * i) / det, (a * i - c * g) / det, (b * g - a * h) / det,
                (b * f - c * e) / det, (c * d - a * f) / det, (a * e - b * d) / det};
    }

    // Chromatic adaptation from one white point (XYZ) to another through a cone-response matrix.
    public static float[] chromaticAdaptation(float[] matrix, float[] srcWhite, float[] dstWhite) {
        float[] src = new float[3];
        float[] dst = new float[3];
        for (int row = 0; row < 3; row++) {
            src[row] = matrix[row] * srcWhite[0] + matrix[row + 3] * srcWhite[1] + matrix[row + 6] * srcWhite[2];
            dst[row] = matrix[row] * dstWhite[0] + matrix[row + 3] * dstWhite[1] + matrix[row + 6] * dstWhite[2];
        }
        float[] scale = {dst[0] / src[0], 0, 0, 0, dst[1] / src[1], 0, 0, 0, dst[2] / src[2]};
        return multiply3x3(inverse3x3(matrix), multiply3x3(scale, matrix));
    }
}
