// Compile-only stand-in for androidx.core's WindowInsetsAnimationCompat (impl).
package unnamed;

public class WindowInsetsAnimationCompat {
    public WindowInsetsAnimationImpl impl;
}
