// Compile-only stand-in for Compose runtime's changelist OperationArgContainer (an operation's arguments).
package unnamed;

public class OperationStack {
    public final Object[] objects = new Object[2];
    public final int[] ints = new int[3];

    public Object get(int index) {
        return objects[index];
    }
}
