// Compile-only stand-in for Compose runtime's changelist OperationArgContainer (an operation's arguments).
package unnamed;

public class OperationArgContainer {
    public final Object[] objects = new Object[2];
    public final int[] ints = new int[3];

    public int getInt(int index) {
        return ints[index];
    }

    public Object getObject(int index) {
        return objects[index];
    }
}
