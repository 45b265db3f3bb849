/*
 * Maps points from a view's own coordinates to its window's coordinates. The view's matrix to
 * screen coordinates is shifted by the root view's window-minus-screen offset and then applied to
 * the points.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class ViewTransformer implements ViewTransformerBase {
    public final Matrix matrix = new Matrix();
    public final int[] location = new int[2];

    @Override // unnamed.ViewTransformerBase
    public void transformToWindow(View view, float[] points) {
        Matrix matrix = this.matrix;
        // The matrix is shared across calls, so it is reset first.
        matrix.reset();
        view.transformMatrixToGlobal(matrix);
        ViewParent parent = view.getParent();
        while (parent instanceof View) {
            view = (View) parent;
            parent = view.getParent();
        }
        int[] location = this.location;
        view.getLocationOnScreen(location);
        int screenX = location[0];
        int screenY = location[1];
        view.getLocationInWindow(location);
        // E.g. a root at screen (0, 72) and window (0, 0) shifts every point by (0, -72).
        matrix.postTranslate(location[0] - screenX, location[1] - screenY);
        MatrixUtils.mapPoints(matrix, points);
    }
}
