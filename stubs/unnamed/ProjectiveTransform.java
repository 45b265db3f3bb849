// Compile-only stand-in for a QR decoder's PerspectiveTransform.
package unnamed;

public final class ProjectiveTransform {
    public float a11, a12, a13, a21, a22, a23, a31, a32, a33;
}
