// Compile-only stand-in for compose-ui's Density.
package unnamed;

public interface DensityRef {
}
