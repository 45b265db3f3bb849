// Compile-only stand-in for the state that IndexedPair bundles with an item.
package unnamed;

public class ItemState {
}
