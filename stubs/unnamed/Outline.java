// Compile-only stand-in for Compose's Outline.
package unnamed;

public class Outline {
}
