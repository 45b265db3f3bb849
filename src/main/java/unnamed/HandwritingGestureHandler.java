/*
 * Routes handwriting gestures to HandwritingBridge when an editor target exists. handle always
 * produces an int result code and delivers it to the caller's IntConsumer, either on the given
 * executor or inline. tryPreview forwards preview requests the same way and reports false when
 * there is no target.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

import kotlin.jvm.functions.Function1;

public final class HandwritingGestureHandler {
    public static final HandwritingGestureHandler INSTANCE = new HandwritingGestureHandler();

    public final void handle(EditorTarget editorTarget, InputSession inputSession,
            HandwritingGesture handwritingGesture, GestureSurface gestureSurface,
            Executor executor, IntConsumer intConsumer, Function1 editCommandConsumer) {
        int result;
        if (editorTarget != null) {
            result = HandwritingBridge.INSTANCE.dispatch(editorTarget, handwritingGesture, inputSession,
                    gestureSurface, editCommandConsumer);
        } else {
            // A null editorTarget skips dispatch and reports the fixed code 3.
            result = 3;
        }
        // Without a consumer, the gesture is still dispatched, but its result is dropped.
        if (intConsumer == null) {
            return;
        }
        if (executor != null) {
            // Copying to a final local lets the lambda capture the result. The consumer then runs
            // wherever the executor runs it, possibly after handle has returned.
            final int finalResult = result;
            executor.execute(() -> intConsumer.accept(finalResult));
        } else {
            intConsumer.accept(result);
        }
    }
    
    public final boolean tryPreview(EditorTarget editorTarget, InputSession inputSession,
            PreviewableHandwritingGesture previewableHandwritingGesture, CancellationSignal cancellationSignal) {
        if (editorTarget != null) {
            return HandwritingBridge.INSTANCE.previewGesture(editorTarget, previewableHandwritingGesture, inputSession, cancellationSignal);
        }
        return false;
    }
}
