// Compile-only stand-in for a material3 composable ParameterizedLambda restarts (draw).
package unnamed;

public class Paint2 {
    public void draw(String text, kotlin.jvm.functions.Function2 icon, boolean enabled, boolean checked, ColorsHolder colors,
            InteractionHolder interaction, boolean readOnly, kotlin.jvm.functions.Function2 thumb,
            kotlin.jvm.functions.Function2 track, SpacingHolder spacing, Shape shape, ContentWrapper content,
            Composer composer, int changed) {
    }
}
