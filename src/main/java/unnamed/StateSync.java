package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0: opens the printer editor for a printer id (null: a new printer). The visit counter goes
 * up first, so each visit has a fresh EditRoute key.
 */
public final class StateSync implements Function1 {
    public final MutableIntState counter;
    public final MutableState state;
    public final int kind;

    public StateSync(MutableIntState counter, MutableState state, int kind) {
        this.counter = counter;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object printerId) {
        this.counter.setIntValue(this.counter.getIntValue() + 1);
        this.state.setValue(new EditRoute((Long) printerId, this.counter.getIntValue()));
        return Unit.INSTANCE;
    }
}
