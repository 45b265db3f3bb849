// Stand-in for Compose's PersistentCompositionLocalMap: nothing is provided below the host, so it stays empty.
package unnamed;

public final class LocalsMap {
    public static final LocalsMap EMPTY = new LocalsMap();
}
