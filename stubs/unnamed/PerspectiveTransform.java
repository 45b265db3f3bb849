// Compile-only stand-in for zxing's PerspectiveTransform as the grid sampler reads it (its matrix entries, private there).
package unnamed;

public final class PerspectiveTransform {
    public float a11, a12, a13, a21, a22, a23, a31, a32, a33;
}
