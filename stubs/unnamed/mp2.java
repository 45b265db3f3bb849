// Compile-only stand-in for androidx.core's WindowInsetsAnimationCompat.Impl21 statics under its R8 name (e = interpolator, g = dispatchOnProgress).
package unnamed;

import android.view.View;
import android.view.animation.PathInterpolator;
import java.util.List;

public final class mp2 {
    public static final PathInterpolator e = new PathInterpolator(0f, 1.1f, 0f, 1f);

    private mp2() {
    }

    public static void g(View view, dq2 insets, List animations) {
    }
}
