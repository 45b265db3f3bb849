// Compile-only stand-in for compose-ui's LayoutInfo.
package unnamed;

public interface LayoutInfoRef {
}
