// Compile-only stand-in for compose-runtime's MutableVector.
package unnamed;

public final class ChildVector {
    public int size;
}
