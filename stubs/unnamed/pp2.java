// Compile-only stand-in for androidx.core's WindowInsetsAnimationCompat.Impl under its R8 name (d = setFraction, b = interpolated fraction).
package unnamed;

public class pp2 {
    public float fraction;

    public void d(float fraction) {
        this.fraction = fraction;
    }

    public float b() {
        return fraction;
    }
}
