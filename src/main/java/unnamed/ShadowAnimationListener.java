/*
 * On each animation frame, updates the animation's fraction, builds a WindowInsetsCompat that
 * mixes the target and start insets according to typeMask, and dispatches it as progress to view,
 * with this animation as the only item in the list. The builder class is picked by SDK level: one
 * for 30 and above, one for 29, one for older versions. The start and target insets, mask and view
 * are fixed at construction, and each frame builds its result from scratch.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;

import java.util.Collections;
import java.util.List;

public final class ShadowAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final WindowInsetsAnimationCompat animation;
    public final WindowInsetsCompat targetInsets;
    public final WindowInsetsCompat startInsets;
    public final int typeMask;
    public final View view;

    public ShadowAnimationListener(WindowInsetsAnimationCompat animation, WindowInsetsCompat targetInsets, WindowInsetsCompat startInsets, int typeMask, View view) {
        this.animation = animation;
        this.targetInsets = targetInsets;
        this.startInsets = startInsets;
        this.typeMask = typeMask;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float fraction = animator.getAnimatedFraction();
        WindowInsetsAnimationCompat animation = this.animation;
        WindowInsetsAnimationImpl impl = animation.impl;
        // The fraction is stored before getInterpolatedFraction is read, so the interpolated value
        // belongs to this frame.
        impl.setFraction(fraction);
        float interpolatedFraction = impl.getInterpolatedFraction();
        int sdkInt = Build.VERSION.SDK_INT;
        BuilderImpl builder;
        if (sdkInt >= 30) {
            builder = new BuilderImpl30(this.targetInsets);
        } else if (sdkInt >= 29) {
            builder = new BuilderImpl29(this.targetInsets);
        } else {
            builder = new BuilderImpl20(this.targetInsets);
        }

        // Types outside the mask keep the target insets, the others move from the start insets
        for (int type = 1; type <= 256; type <<= 1) {
            // The loop covers the nine single-bit types from 1 to 256, doubling each time.
            int masked = this.typeMask & type;
            WindowInsetsImpl targetImpl = this.targetInsets.insets;
            Insets insets;
            if (masked == 0) {
                insets = targetImpl.getInsetsForType(type);
                builder.setInsets(type, insets);
            } else {
                insets = targetImpl.getInsetsForType(type);
                Insets startTypeInsets = this.startInsets.insets.getInsetsForType(type);
                // Each side is the difference between target and start, scaled by 1 -
                // interpolatedFraction and rounded by adding 0.5 before truncation. A target
                // bottom of 300, a start of 0 and a fraction of 0.25 give 225.5, stored as 225.
                int left = (int) ((insets.left - startTypeInsets.left) * (1.0F - interpolatedFraction) + 0.5);
                int top = (int) ((insets.top - startTypeInsets.top) * (1.0F - interpolatedFraction) + 0.5);
                int right = (int) ((insets.right - startTypeInsets.right) * (1.0F - interpolatedFraction) + 0.5);
                int bottom = (int) ((insets.bottom - startTypeInsets.bottom) * (1.0F - interpolatedFraction) + 0.5);
                // These amounts are passed to insetInsets together with the target insets; at
                // fraction 1 all four amounts are 0.
                builder.setInsets(type, WindowInsetsCompat.insetInsets(insets, left, top, right, bottom));
            }
        }

        WindowInsetsCompat result = builder.build();
        List animations = Collections.singletonList(animation);
        WindowInsetsAnimationImpl21.dispatchOnProgress(this.view, result, animations);
    }
}
