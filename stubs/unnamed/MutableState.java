// Stand-in for Compose's snapshot state (mutableStateOf / mutableIntStateOf): one class, State, MutableIntState
// and MutableStateRef are interfaces it implements. The value sits in a kotlinx MutableStateFlow (so code can
// collect it); a write of a different value (structural equality) recomposes every attached ComposeHost on the main
// looper.
package unnamed;

import java.util.Objects;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class MutableState implements State, MutableIntState, MutableStateRef {
    public final MutableStateFlow<Object> flow;

    public MutableState(Object value) {
        this.flow = StateFlowKt.MutableStateFlow(value);
    }

    @Override
    public Object getValue() {
        return flow.getValue();
    }

    public void setValue(Object value) {
        if (Objects.equals(flow.getValue(), value)) return;
        flow.setValue(value);
        ComposeHost.invalidateAll();
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        if (!flow.compareAndSet(expect, update)) return false;
        ComposeHost.invalidateAll();
        return true;
    }

    @Override
    public int getIntValue() {
        return (Integer) getValue();
    }

    @Override
    public void setIntValue(int value) {
        setValue(value);
    }

    @Override
    public String toString() {
        return "MutableState(" + getValue() + ")";
    }
}
