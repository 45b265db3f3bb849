// Stand-in for Compose's FlowRow: a horizontal row (no wrapping).
package unnamed;

public final class FlowLayout {
    public static void flowRow(Modifier modifier, Spacing spacing, Object verticalArrangement, int maxItems,
            int maxLines, Object overflow, Object content, Composer composer, int changed) {
        Widgets.row(modifier, spacing, content, composer);
    }

    // As RenderTask restarts it (compile-only: composes nothing).
    public static void flowRow(Modifier modifier, Arrangement.Horizontal horizontalArrangement,
            Arrangement.Vertical verticalArrangement, int maxItemsInEachRow, int maxLines, FlowRowOverflow overflow,
            kotlin.Function content, Composer composer, int changed) {
    }
}
