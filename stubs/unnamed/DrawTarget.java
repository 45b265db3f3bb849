// Compile-only stand-in for the thing a DrawContext draws (ConditionalDrawAction).
package unnamed;

public class DrawTarget {
}
