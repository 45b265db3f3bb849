/*
 * Lookup that returns the Element at a given index.
 */
package unnamed;

public interface IndexedProvider {

    Element get(int index);
}
