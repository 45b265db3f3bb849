// Compile-only stand-in for androidx.core's DisplayCutoutCompat.
package unnamed;

public class CutoutInfo {
}
