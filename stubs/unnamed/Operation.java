// Compile-only stand-in for Compose runtime's changelist Operation (ints and objects it takes, execute, parameter names).
package unnamed;

public abstract class Operation {
    public final int ints;
    public final int objects;

    public Operation(int ints, int objects, int type) {
        this.ints = ints;
        this.objects = objects;
    }

    public void execute(OperationArgContainer arguments, Applier applier, SlotWriter slots, RememberManager rememberManager) {
    }

    public String intParamName(int index) {
        return "IntParameter(" + index + ')';
    }

    public String objectParamName(int index) {
        return "ObjectParameter(" + index + ')';
    }
}
