// Compile-only stand-in for compose-foundation's PaddingValues.
package unnamed;

public class PaddingValues {
}
