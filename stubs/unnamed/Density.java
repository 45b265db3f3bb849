// Compile-only stand-in for Compose's Density under the name HorizontalArrangement uses (see j30).
package unnamed;

public interface Density extends j30 {
}
