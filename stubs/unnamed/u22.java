// Compile-only stand-in for Compose's Shape under its R8 name.
package unnamed;

public class u22 {
}
