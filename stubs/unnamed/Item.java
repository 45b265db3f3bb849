// Compile-only stand-in for the item that IndexedPair bundles.
package unnamed;

public class Item {
}
