// Compile-only stand-in for kotlin's list builder (buildList's receiver).
package unnamed;

public final class RowListBuilder extends java.util.ArrayList<Object> {
    public RowListBuilder(int capacity) {
        super(capacity);
    }
}
