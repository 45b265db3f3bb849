// Compile-only stand-in for compose-ui-text's FontFamily.Resolver.resolve (gives a State of the typeface).
package unnamed;

public interface FontResolver {
    Object resolve(FontFamily fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis);
}
