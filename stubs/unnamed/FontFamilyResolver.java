// Compile-only stand-in for compose-ui-text's FontFamily.Resolver.
package unnamed;

public class FontFamilyResolver {
}
