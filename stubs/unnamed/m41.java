// Compile-only stand-in for Compose's Measurable (intrinsic sizes) under its R8 name.
package unnamed;

public interface m41 {
    int Z(int height);

    int R(int height);

    int e(int width);

    int a0(int width);
}
