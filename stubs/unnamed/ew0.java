// Compile-only stand-in for Compose's LayoutDirection under its R8 name.
package unnamed;

public class ew0 {
}
