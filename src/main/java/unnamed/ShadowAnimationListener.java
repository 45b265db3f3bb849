package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

/**
 * Each animator tick rebuilds the view's insets from targetInsets and moves only the types in
 * typeMask.
 */
public final class ShadowAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final qp2 animation;
    public final dq2 targetInsets;
    public final dq2 startInsets;
    public final int typeMask;
    public final View view;

    public ShadowAnimationListener(qp2 animation, dq2 targetInsets, dq2 startInsets, int typeMask, View view) {
        this.animation = animation;
        this.targetInsets = targetInsets;
        this.startInsets = startInsets;
        this.typeMask = typeMask;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float fraction = animator.getAnimatedFraction();
        qp2 animation = this.animation;
        pp2 impl = animation.a;
        impl.d(fraction);
        float interpolatedFraction = impl.b();
        PathInterpolator interpolator = mp2.e;
        int sdkInt = Build.VERSION.SDK_INT;
        up2 builder;
        // The builder class is chosen by platform level: 30 and up, then 29, then anything older.
        if (sdkInt >= 30) {
            builder = new tp2(this.targetInsets);
        } else if (sdkInt >= 29) {
            builder = new sp2(this.targetInsets);
        } else {
            builder = new rp2(this.targetInsets);
        }

        // Types outside the mask keep the target insets, the others move from the start insets
        for (int type = 1; type <= 256; type <<= 1) {
            int masked = this.typeMask & type;
            bq2 targetImpl = this.targetInsets.a;
            tp0 insets;
            if (masked == 0) {
                insets = targetImpl.f(type);
                builder.c(type, insets);
            } else {
                insets = targetImpl.f(type);
                tp0 startTypeInsets = this.startInsets.a.f(type);
                // The offset shrinks to zero as interpolatedFraction reaches 1. With target 100,
                // start 0 and fraction 0.25, this gives (int)(75 + 0.5) = 75.
                int left = (int) ((insets.a - startTypeInsets.a) * (1.0F - interpolatedFraction) + 0.5);
                int top = (int) ((insets.b - startTypeInsets.b) * (1.0F - interpolatedFraction) + 0.5);
                int right = (int) ((insets.c - startTypeInsets.c) * (1.0F - interpolatedFraction) + 0.5);
                int bottom = (int) ((insets.d - startTypeInsets.d) * (1.0F - interpolatedFraction) + 0.5);
                builder.c(type, dq2.a(insets, left, top, right, bottom));
            }
        }

        dq2 result = builder.b();
        List animations = Collections.singletonList(animation);
        // The animation is passed along with the new insets as a one-element list.
        mp2.g(this.view, result, animations);
    }
}
