// Compile-only stand-in for compose-ui-text's PartialGapBuffer (the text an edit buffer holds).
package unnamed;

public class TextStore {
    public int length() {
        return 0;
    }
}
