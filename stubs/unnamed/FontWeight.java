// Compile-only stand-in for compose-ui-text's FontWeight (weight, NORMAL).
package unnamed;

public class FontWeight {
    public static final FontWeight NORMAL = new FontWeight(400);
    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }
}
