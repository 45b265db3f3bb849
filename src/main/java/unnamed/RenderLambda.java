/*
 * Holds the arguments of one ContentRenderer.render call so the call can be repeated later: invoke
 * takes a Composer and a changed int, passes that Composer along with every stored value, and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class RenderLambda extends Lambda implements Function2 {
    public final Function0 onClick;
    public final Modifier state;
    public final boolean enabled;
    public final Modifier modifier;
    public final ColorScheme colors;
    public final Typography typography;
    public final Shapes shapes;
    public final LayoutDirection layoutDirection;
    public final Function3 contentColor;
    public final int changedFlags;
    public final int defaultFlags;

    public RenderLambda(Function0 onClick, Modifier state, boolean enabled, Modifier modifier, ColorScheme colors, Typography typography, Shapes shapes, LayoutDirection layoutDirection, Function3 contentColor, int changedFlags, int defaultFlags) {
        // Arity 2 matches invoke's two arguments, the Composer and the changed int.
        super(2);
        this.onClick = onClick;
        this.state = state;
        this.enabled = enabled;
        this.modifier = modifier;
        this.colors = colors;
        this.typography = typography;
        this.shapes = shapes;
        this.layoutDirection = layoutDirection;
        this.contentColor = contentColor;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed;
        // The first argument must be a Composer and the second a Number, or these casts throw
        // ClassCastException.
        Composer composer = (Composer) composerArg;
        changed = ((Number) changedArg).intValue();
        // The incoming changed value is discarded and replaced by changedFlags with bit 0 set,
        // passed through Constants.updateChangedFlags; for example, stored flags of 6 become 7
        // before that call.
        changed = Constants.updateChangedFlags(this.changedFlags | 1);
        // defaultFlags is passed as stored, and the Composer sits between contentColor and the two
        // flag ints.
        ContentRenderer.render(this.onClick, this.state, enabled, modifier, colors, typography, shapes, layoutDirection, contentColor, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
