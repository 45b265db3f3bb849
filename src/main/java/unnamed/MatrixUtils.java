package unnamed;

import android.content.Context;
import android.util.Log;

// Static holder: app helpers and library helpers (core, graphics), one member a block.
public final class MatrixUtils {
    // The application context, set first thing in PrinterApp.onCreate.
    public static Context appContext;

    private MatrixUtils() {
    }

    // Records an error that makes the app restart; reason says what happened ("a crash", "a stuck
    // screen").
    public static void logError(String reason, Throwable error) {
        Log.e("PrinterApp", "Restarting after " + reason, error);
    }

    /** core's ContextCompat.checkSelfPermission: 0 when granted. */
    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    // compose-foundation's validateMinMaxLines.
    public static void checkLinesRange(int minLines, int maxLines) {
        if (minLines <= 0 || maxLines <= 0 || minLines > maxLines) {
            throw new IllegalArgumentException("both minLines " + minLines + " and maxLines " + maxLines
                    + " must be greater than zero, and minLines must be at most maxLines");
        }
    }

    // android.graphics.Matrix.mapPoints on the points in place.
    public static void mapPoints(android.graphics.Matrix matrix, float[] points) {
        matrix.mapPoints(points);
    }
}
