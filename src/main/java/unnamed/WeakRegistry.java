/*
 * Shares one weakly keyed map, whose entries go away once their keys are garbage collected.
 */
package unnamed;

import java.util.WeakHashMap;

public final class WeakRegistry {
	public static final WeakRegistry shared = new WeakRegistry();
	public static final WeakHashMap cache = new WeakHashMap<>();
}
