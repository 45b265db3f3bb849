/*
 * Draws target with params on a DrawScope, but only when condition returns true. When flag is set,
 * the drawing is mirrored left to right inside a saved canvas state. The result is always Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConditionalDrawAction extends Lambda implements Function1 {
    public final Function0 condition;
    public final boolean flag;
    public final DrawTarget target;
    public final DrawParams params;

    public ConditionalDrawAction(final Function0 condition, final boolean flag, final DrawTarget target, final DrawParams params) {
        super(1);
        this.condition = condition;
        this.flag = flag;
        this.target = target;
        this.params = params;
    }

    @Override
    public final Object invoke(final Object scopeArg) {
        final DrawScope scope = (DrawScope)scopeArg;
        // begin() runs on every call, even when the condition is false and nothing is drawn.
        scope.begin();
        final DrawContext drawContext = scope.drawContext;
        if ((Boolean)this.condition.invoke()) {
            final boolean flag = this.flag;
            final DrawTarget target = this.target;
            final DrawParams params = this.params;
            if (flag) {
                final long time = drawContext.getTime();
                final DrawTransformHolder holder = drawContext.transformHolder;
                final long size = holder.getSize();
                // Saving first keeps the mirror scale contained; the finally block passes the
                // holder and the size read before the save to HashUtil.restore, so that call runs
                // even if draw throws.
                holder.getCanvas().save();
                try {
                    ((DrawTransform) holder.transform).scale(-1.0f, 1.0f, time);
                    drawContext.draw(target, params);
                } finally {
                    HashUtil.restore(holder, size);
                }
            } else {
                drawContext.draw(target, params);
            }
        }
        return Unit.INSTANCE;
    }
}
