// Stand-in for Compose's Alignment: an Android gravity.
package unnamed;

public final class AlignmentSpec {
    public final int gravity;

    public AlignmentSpec(int gravity) {
        this.gravity = gravity;
    }
}
