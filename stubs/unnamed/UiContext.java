// Compile-only stand-in for Compose runtime's OperationArgContainer under another name (getInt).
package unnamed;

public class UiContext extends OperationStack {
    public int getInt(int index) {
        return ints[index];
    }
}
