// Compile-only stand-in for the material3 composable ContentLambda calls (compile-only: composes nothing).
package unnamed;

public final class ContentLayout {
    private ContentLayout() {
    }

    public static void render(Modifier modifier, ContentHolder holder, long background, long foreground, long border,
            ContentWrapper shape, TextStyle textStyle, Object arrangement, kotlin.jvm.functions.Function2 content,
            ContentWrapper contentColor, Composer composer, int changed, int changed1) {
    }
}
