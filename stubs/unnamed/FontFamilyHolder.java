// Compile-only stand-in for Compose's FontFamily as a Text parameter (SizedLambda).
package unnamed;

public class FontFamilyHolder {
}
