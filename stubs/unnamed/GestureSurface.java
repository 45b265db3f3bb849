// Compile-only stand-in for compose-foundation's text layout a handwriting gesture is placed on.
package unnamed;

public class GestureSurface {
}
