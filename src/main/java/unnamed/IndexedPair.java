/*
 * Immutable triple that ties an ItemState and its Item to an int index.
 */
package unnamed;

public final class IndexedPair {
    public final ItemState state;
    public final Item item;
    public final int index;

    public IndexedPair(ItemState state, Item item, int index) {
        this.state = state;
        this.item = item;
        this.index = index;
    }
}
