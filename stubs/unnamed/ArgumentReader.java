// Compile-only stand-in for Compose runtime's OperationArgContainer under another name (intArg).
package unnamed;

public class ArgumentReader extends OperationStack {
    public int intArg(int index) {
        return ints[index];
    }
}
