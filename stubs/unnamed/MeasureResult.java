// Compile-only stand-in for Compose's MeasureResult.
package unnamed;

public interface MeasureResult {
}
