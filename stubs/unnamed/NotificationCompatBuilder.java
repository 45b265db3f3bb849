// Compile-only stand-in for two library roles under one R8-merged name: Compose's Applier (extras) and DrawContext's transform holder (builder, text size, canvas, as ConditionalDrawAction uses it).
package unnamed;

public class NotificationCompatBuilder {
    public Object extras;
    public Object builder;

    public long getTextSize() {
        return 0L;
    }

    public Canvas getTextConfig() {
        return new Canvas();
    }

    // The canvas of a draw context: commit() saves its state.
    public static class Canvas {
        public void commit() {
        }
    }
}
