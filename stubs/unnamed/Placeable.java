// Compile-only stand-in for Compose's Placeable (its measured width and height).
package unnamed;

public class Placeable {
    public int width;
    public int height;
}
