// Compile-only stand-in for compose-foundation's handwriting-gesture dispatch (API 34).
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.PreviewableHandwritingGesture;

import kotlin.jvm.functions.Function1;

public final class HandwritingBridge {
    public static final HandwritingBridge INSTANCE = new HandwritingBridge();

    public int dispatch(EditorTarget target, HandwritingGesture gesture, InputSession session, GestureSurface surface,
            Function1 editCommandConsumer) {
        // Reports every gesture unsupported; compose-foundation performs the supported gestures on
        // the text field.
        return InputConnection.HANDWRITING_GESTURE_RESULT_UNSUPPORTED;
    }

    public boolean previewGesture(EditorTarget target, PreviewableHandwritingGesture gesture, InputSession session,
            CancellationSignal cancellationSignal) {
        return false;
    }
}
