// Compile-only stand-in for a material3 composable RenderLambda restarts (compile-only: composes nothing).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ContentRenderer {
    private ContentRenderer() {
    }

    public static void render(Function0 onClick, Modifier modifier, boolean enabled, Modifier modifier2, ColorScheme colors,
            Typography typography, Shapes shapes, LayoutDirection layoutDirection, kotlin.jvm.functions.Function3 content,
            Composer composer, int changed, int defaults) {
    }
}
