// Compile-only stand-in for Compose runtime's OperationArgContainer under its R8 name (E = getObject(0)).
package unnamed;

public class rd extends OperationStack {
    public Object E() {
        return get(0);
    }
}
