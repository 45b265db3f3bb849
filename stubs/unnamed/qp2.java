// Compile-only stand-in for androidx.core's WindowInsetsAnimationCompat under its R8 name (a = impl).
package unnamed;

public class qp2 {
    public pp2 a;
}
