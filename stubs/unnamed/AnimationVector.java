// Compile-only stand-in for animation-core's AnimationVector (plainest bodies: no job copies a vector).
package unnamed;

public class AnimationVector {
    public AnimationVector newVector() {
        return null;
    }

    public int getSize() {
        return 0;
    }

    public float get(int index) {
        return 0f;
    }

    public void set(int index, float value) {
    }
}
