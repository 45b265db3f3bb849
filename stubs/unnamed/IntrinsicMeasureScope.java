// Compile-only stand-in for Compose's IntrinsicMeasureScope.
package unnamed;

public interface IntrinsicMeasureScope extends Density {
}
