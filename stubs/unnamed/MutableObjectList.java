// Compile-only stand-in for androidx.collection's MutableObjectList.
package unnamed;

public final class MutableObjectList extends java.util.ArrayList<Object> {
}
