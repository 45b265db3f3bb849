// Compile-only stand-in for Compose's Outline under its R8 name.
package unnamed;

public class ce1 {
}
