package unnamed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Captures ResultKt.render's arguments so the call can be repeated with the same inputs.
 */
public final class ActionLambda extends Lambda implements Function2 {
    public final Function0 host;
    public final Modifier state;
    public final boolean enabled;
    public final ContentState contentState;
    public final Function content;
    public final int startIndex;
    public final int endIndex;

    public ActionLambda(Function0 action, Modifier host, boolean enabled, ContentState contentState, Function content, int startIndex, int endIndex) {
        super(2);
        // As in RenderLambda, the Function0 goes into host and the Modifier into state.
        this.host = action;
        this.state = host;
        this.enabled = enabled;
        this.contentState = contentState;
        this.content = content;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed;
        Composer composer = (Composer) composerArg;
        changed = ((Number) changedArg).intValue();
        // The incoming changed value is replaced by startIndex with bit 0 set. endIndex is passed
        // on unchanged.
        changed = Constants.updateChangedFlags(this.startIndex | 1);
        int endIndex = this.endIndex;
        ResultKt.render(this.host, this.state, enabled, contentState, content, composer, changed, endIndex);
        return Unit.INSTANCE;
    }
}
