// Compile-only stand-in for Compose's Measurable (intrinsic sizes).
package unnamed;

public interface Measurable {
    int maxIntrinsicWidth(int height);

    int minIntrinsicWidth(int height);

    int maxIntrinsicHeight(int width);

    int minIntrinsicHeight(int width);
}
