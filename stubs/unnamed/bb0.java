package unnamed;

import java.util.Set;

// Stands in for kotlin.collections.EmptySet (obfuscated name): d = the empty set.
public final class bb0 {
    public static final Set<Object> d = kotlin.collections.SetsKt.emptySet();

    private bb0() {
    }
}
