// Compile-only stand-in for the parameters of a DrawContext draw (ConditionalDrawAction).
package unnamed;

public class DrawParams {
}
