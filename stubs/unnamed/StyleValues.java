// Compile-only stand-in for the style values a StyledNode holds (size).
package unnamed;

public class StyleValues {
    public long size = 16L;
}
