// Compile-only stand-in for Compose's IntrinsicMeasureScope under its R8 name.
package unnamed;

public interface wq0 extends j30 {
}
