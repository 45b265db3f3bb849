// Compile-only stand-in for compose-foundation's TextSelectionColors (handle and background colours).
package unnamed;

public class TextSelectionColors {
    public final long handleColor;
    public final long backgroundColor;

    public TextSelectionColors(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }
}
