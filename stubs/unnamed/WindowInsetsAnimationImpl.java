// Compile-only stand-in for androidx.core's WindowInsetsAnimationCompat.Impl.
package unnamed;

public class WindowInsetsAnimationImpl {
    public float fraction;

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }

    /**
     * No interpolator applied here, unlike androidx.
     */
    public float getInterpolatedFraction() {
        return fraction;
    }
}
