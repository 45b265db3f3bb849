// Compile-only stand-in for animation-core's AnimationVector2D as the converters build it (first, second).
package unnamed;

public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
