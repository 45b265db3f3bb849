package unnamed;

import kotlin.jvm.functions.Function2;

// Stands in for a merged suspend-lambda class of compose-material3's ripple (kind 25: show the latest interaction;
// compile-only: does nothing).
public final class IndicationUpdateBlock implements Function2<Object, Object, Object> {
    public final DeviceSettings owner;
    public final Interaction interaction;
    public final int kind;

    public IndicationUpdateBlock(DeviceSettings owner, Interaction interaction, kotlin.coroutines.Continuation completion, int kind) {
        this.owner = owner;
        this.interaction = interaction;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
