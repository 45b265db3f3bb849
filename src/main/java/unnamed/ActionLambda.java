package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Captures ResultKt.render's arguments so the call can be repeated with the same inputs.
 */
public final class ActionLambda extends Lambda implements Function2 {
    public final Function0 host;
    public final Host state;
    public final boolean enabled;
    public final ContentState contentState;
    public final Theme theme;
    public final int startIndex;
    public final int endIndex;

    public ActionLambda(Function0 action, Host host, boolean enabled, ContentState contentState, Theme theme, int startIndex, int endIndex) {
        super(2);
        // As in RenderLambda, the Function0 goes into host and the Host into state.
        this.host = action;
        this.state = host;
        this.enabled = enabled;
        this.contentState = contentState;
        this.theme = theme;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed;
        Canvas2 canvas = (Canvas2) obj;
        changed = ((Number) obj2).intValue();
        // The incoming changed value is replaced by startIndex with bit 0 set. endIndex is passed
        // on unchanged.
        changed = Constants.updateChangedFlags(this.startIndex | 1);
        int endIndex = this.endIndex;
        ResultKt.render(this.host, this.state, enabled, contentState, theme, canvas, changed, endIndex);
        return Unit.INSTANCE;
    }
}
