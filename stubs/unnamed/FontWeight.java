// Stand-in for compose-ui-text's FontWeight (weight, NORMAL, SEMI_BOLD).
package unnamed;

public class FontWeight {
    public static final FontWeight NORMAL = new FontWeight(400);
    public static final FontWeight SEMI_BOLD = new FontWeight(600);
    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }
}
