// Compile-only stand-in for the material3 control composable that ParameterizedLambda restarts (draw: text, icon,
// checked, thumb, track, ...).
package unnamed;

public class ControlRenderer {
    public void draw(String text, kotlin.jvm.functions.Function2 icon, boolean enabled, boolean checked, ColorsHolder colors,
            InteractionHolder interaction, boolean readOnly, kotlin.jvm.functions.Function2 thumb,
            kotlin.jvm.functions.Function2 track, SpacingHolder spacing, Shape shape, ContentWrapper content,
            Composer composer, int changed) {
    }
}
