package unnamed;

import kotlin.jvm.functions.Function2;

// Stands in for a merged suspend-lambda class of compose-material3 (kind 25: animate the floating action button's
// elevation to the latest interaction; compile-only: does nothing).
public final class IndicationUpdateBlock implements Function2<Object, Object, Object> {
    public final FloatingActionButtonElevationAnimatable owner;
    public final Interaction interaction;
    public final int kind;

    public IndicationUpdateBlock(FloatingActionButtonElevationAnimatable owner, Interaction interaction, kotlin.coroutines.Continuation completion, int kind) {
        this.owner = owner;
        this.interaction = interaction;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
