// Compile-only stand-in for a painter-like parameter under its R8 name (RenderTask).
package unnamed;

public class ke {
}
