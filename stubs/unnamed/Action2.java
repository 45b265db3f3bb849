// Compile-only stand-in for Compose runtime's changelist Operation under the name CountRemovalOp, NoopAction and RangeCopyOperation extend.
package unnamed;

public abstract class Action2 extends Operation {
    public Action2(int ints, int objects, int type) {
        super(ints, objects, type);
    }

    public void execute(UiContext arguments, Applier applier, SlotEditor slots, Consumer rememberManager) {
    }

    public void perform(ActionScope applier, rd arguments, ActionInput slots, ActionOutput rememberManager) {
    }

    public void evaluate(ArgumentReader arguments, Applier applier, EvaluationContext slots, Options rememberManager) {
    }

    public String intParamName(int index) {
        return nameOf(index);
    }

    public String getParameterName(int index) {
        return nameOf(index);
    }
}
