// Compile-only stand-in for compose-runtime's MutableVector.
package unnamed;

public final class MutableVector {
    public Object[] content;
    public int size;

    public MutableVector(Object[] content) {
        this.content = content;
    }

    /**
     * Compose's MutableVector.add returns true; this one returns nothing.
     */
    public void add(Object item) {
        if (size == content.length) {
            content = java.util.Arrays.copyOf(content, size * 2 + 1);
        }
        content[size++] = item;
    }
}
