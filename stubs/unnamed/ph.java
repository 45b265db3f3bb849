// Compile-only stand-in for Compose's Alignment.Vertical (BiasAlignment.Vertical) under its R8 name (a = bias).
package unnamed;

public class ph {
    public float a;
}
