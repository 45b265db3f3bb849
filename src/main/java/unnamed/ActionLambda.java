/*
 * Holds the arguments of one ResultKt.render call so the call can be repeated later: invoke takes
 * a Composer and a changed int, passes that Composer along with the stored values, and returns
 * Unit.
 */
package unnamed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ActionLambda extends Lambda implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final ContentState contentState;
    public final Function content;
    public final int changedFlags;
    public final int defaultFlags;

    public ActionLambda(Function0 onClick, Modifier modifier, boolean enabled, ContentState contentState, Function content, int changedFlags, int defaultFlags) {
        // Arity 2 matches invoke's two arguments, the Composer and the changed int.
        super(2);
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.contentState = contentState;
        this.content = content;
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
        // The incoming changed value is replaced by changedFlags with bit 0 set. defaultFlags is passed
        // on unchanged.
        changed = Constants.updateChangedFlags(this.changedFlags | 1);
        int defaultFlags = this.defaultFlags;
        // Arguments keep the constructor's order, with the Composer placed just before the two
        // flag ints.
        ResultKt.render(this.onClick, this.modifier, enabled, contentState, content, composer, changed, defaultFlags);
        return Unit.INSTANCE;
    }
}
