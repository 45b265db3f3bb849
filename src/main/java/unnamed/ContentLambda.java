/*
 * Composable content lambda that either skips its body or builds a padded modifier from the
 * captured state and draws ContentLayout with a remembered ContentHolder. The scheme's background,
 * foreground and border colors go to ContentLayout along with the captured shape, text style,
 * leading content and content color.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentLambda extends Lambda implements Function2 {

    public final StateHolder state;
    public final float topPadding;
    public final ColorScheme colors;
    public final ContentWrapper shape;
    public final TextStyle textStyle;
    public final Function2 leadingContent;
    public final ContentWrapper contentColor;

    // ComposableContainer's item content: a printer's row.
    public ContentLambda(PrinterState printerState, boolean selected, Function0 onClick) {
        this(null, 0f, null, null, null, null, null);
    }

    public ContentLambda(StateHolder state, float topPadding, ColorScheme colors, ContentWrapper shape,
            TextStyle textStyle, Function2 leadingContent, ContentWrapper contentColor) {
        super(2);
        this.state = state;
        this.topPadding = topPadding;
        this.colors = colors;
        this.shape = shape;
        this.textStyle = textStyle;
        this.leadingContent = leadingContent;
        this.contentColor = contentColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The body is skipped only when the low two bits of the changed mask equal 2 and the
        // composer also reports that it may skip; in every other case the whole body runs.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnding();
        } else {
            CompositionLocal local = Locals.INSTANCE;
            PaddingLambda paddingLambda = new PaddingLambda(5, this.state);
            // The modifier chain starts from the empty Modifier, runs PaddingLambda over the state
            // through Preconditions.require, wraps the result with ModifierSteps and then hands
            // topPadding to the padding call.
            Modifier modifier = androidx.compose.foundation.layout.PaddingKt.padding(ModifierSteps.wrap(Preconditions.require(Modifier.Companion.INSTANCE, paddingLambda)), 0.0f, this.topPadding, 1);
            // A new ContentHolder is made on the first composition, when rememberedValue returns
            // Composer.Empty, or when changed(null) reports a change; otherwise the same holder is
            // reused across recompositions.
            boolean changed = composer.changed(null);
            Object value = composer.rememberedValue();

            if (changed || value == Composer.Empty) {
                value = new ContentHolder();
                composer.updateRememberedValue(value);
            }

            ContentLayout.render(modifier, (ContentHolder) value,
                    this.colors.background, this.colors.foreground, this.colors.border, this.shape,
                    this.textStyle, Defaults.arrangement, this.leadingContent,
                    this.contentColor, composer, 113246208, 3126);
        }

        return Unit.INSTANCE;
    }
}
