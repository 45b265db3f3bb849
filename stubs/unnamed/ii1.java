// Compile-only stand-in for Compose's Placeable under its R8 name (d = width, e = height).
package unnamed;

public class ii1 {
    public int d;
    public int e;
}
