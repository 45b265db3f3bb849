// Compile-only stand-in for Compose's Density under the name MinMaxLinesHeightModifier uses (toDp).
package unnamed;

public class ScreenDensity {
    public float toDp(int px) {
        return px;
    }
}
