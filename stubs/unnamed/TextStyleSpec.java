// Stand-in for Compose's TextStyle: only the size is shown.
package unnamed;

public final class TextStyleSpec {
    public final float sizeSp;

    public TextStyleSpec(float sizeSp) {
        this.sizeSp = sizeSp;
    }
}
