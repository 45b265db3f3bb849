// Compile-only stand-in for compose-ui-text's EditingBuffer (text, composition range).
package unnamed;

public class TextBuffer {
    public final TextStore text = new TextStore();
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public void setComposition(int start, int end) {
        compositionStart = start;
        compositionEnd = end;
    }
}
