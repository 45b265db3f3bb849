// Compile-only stand-in for compose-ui's MutableVectorList.
package unnamed;

public abstract class ChildList extends java.util.AbstractList {
    public MutableVector vector;
}
