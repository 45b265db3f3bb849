package unnamed;

import java.lang.reflect.AccessibleObject;

// Stands in for Gson's AccessChecker for runtimes without canAccess: everything counts as accessible.
public final class FallbackAccessChecker extends AccessChecker {
    @Override
    public boolean check(AccessibleObject target, Object input) {
        return true;
    }
}
