// Compile-only stand-in for Compose's ProvidableCompositionLocal under its R8 name.
package unnamed;

public class z62 {
}
