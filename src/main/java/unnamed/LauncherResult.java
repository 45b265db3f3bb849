package unnamed;

import java.util.Map;

/**
 * An activity result handed on, by kind: 0 the Bluetooth permissions (the search runs once all are granted),
 * 1 the "turn Bluetooth on" screen (the next step runs whatever the answer; it asks again if still off).
 */
public final class LauncherResult implements Fn1 {
    private final int kind;
    private final Fn0 next;

    public LauncherResult(int kind, Fn0 next) {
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
