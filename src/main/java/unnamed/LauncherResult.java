package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * An activity result handed on, by kind: 0 the Bluetooth permissions (the search runs once all are granted),
 * 1 the "turn Bluetooth on" screen (the next step runs whatever the answer; it asks again if still off).
 */
public final class LauncherResult implements Function1 {
    private final int kind;
    private final Function0 next;

    public LauncherResult(int kind, Function0 next) {
        this.kind = kind;
        this.next = next;
    }

    @Override
    public Object invoke(Object result) {
        if (kind == 0 && result instanceof Map && ((Map<?, ?>) result).containsValue(Boolean.FALSE)) {
            return kotlin.Unit.INSTANCE;
        }
        next.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
