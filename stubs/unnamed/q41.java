// Compile-only stand-in for Compose's MeasureResult under its R8 name.
package unnamed;

public interface q41 {
}
