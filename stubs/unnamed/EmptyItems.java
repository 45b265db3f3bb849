// Compile-only stand-in for kotlin's EmptyList.
package unnamed;

public final class EmptyItems {
    public static final EmptyItems INSTANCE = new EmptyItems();
}
