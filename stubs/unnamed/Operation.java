// Compile-only stand-in for Compose runtime's changelist Operation (ints and objects it takes, execute, parameter names).
package unnamed;

public abstract class Operation {
    public final int ints;
    public final int objects;

    public Operation(int ints, int objects, int type) {
        this.ints = ints;
        this.objects = objects;
    }

    public void execute(OperationStack arguments, Applier applier, AnchorHolder slots, Composer rememberManager) {
    }

    public String nameOf(int index) {
        return "IntParameter(" + index + ')';
    }
}
