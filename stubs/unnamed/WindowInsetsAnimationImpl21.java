// Compile-only stand-in for androidx.core's WindowInsetsAnimationCompat.Impl21 statics.
package unnamed;

import android.view.View;

import java.util.List;

public final class WindowInsetsAnimationImpl21 {
    private WindowInsetsAnimationImpl21() {
    }

    /**
     * Empty here; androidx notifies view callbacks.
     */
    public static void dispatchOnProgress(View view, WindowInsetsCompat insets, List animations) {
    }
}
