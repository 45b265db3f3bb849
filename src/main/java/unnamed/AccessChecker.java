package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

/**
 * Tells whether a reflective member is accessible. Uses
 * {@code AccessibleObject.canAccess} when the runtime version is 9 or later
 * and the method exists, and a fallback checker otherwise.
 */
public abstract class AccessChecker {

	public abstract boolean check(final AccessibleObject target, final Object input);

	public static final AccessChecker INSTANCE;

	static {
		AccessChecker checker = null;
		// AccessibleObject.canAccess exists only from Java 9, so it is looked up reflectively and
		// only on those versions.
		if (JavaVersion.MAJOR_VERSION >= 9) {
			try {

				Method canAccessMethod = AccessibleObject.class.getDeclaredMethod("canAccess", new Class[]{Object.class});
				checker = new ReflectiveAccessChecker(canAccessMethod);
			} catch (NoSuchMethodException e) {
				// If the lookup fails, the fallback checker is used, just as on older versions.
				checker = null;
			}
		}
		INSTANCE = (checker == null) ? new FallbackAccessChecker() : checker;
	}
}
