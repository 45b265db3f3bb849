package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

// Stands in for Gson's AccessChecker that calls AccessibleObject.canAccess through reflection.
public final class ReflectiveAccessChecker extends AccessChecker {
    private final Method canAccess;

    public ReflectiveAccessChecker(Method canAccess) {
        this.canAccess = canAccess;
    }

    @Override
    public boolean check(AccessibleObject target, Object input) {
        try {
            return (Boolean) canAccess.invoke(target, input);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
