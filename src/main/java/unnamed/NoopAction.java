package unnamed;

public final class NoopAction extends Action2 {
    public static final NoopAction DEFAULT = new NoopAction(0, 0, 3);

    @Override // unnamed.Action2
    public final void perform(ActionScope actionScope, rd arguments, ActionInput input, ActionOutput output) {
        // The value from arguments is cast to OperationCallback; any other type throws.
        Object value = arguments.E();
        ((OperationCallback) value).invoke();
    }

    public NoopAction(int first, int second, int flags) {
        super(first, second, flags);
    }
}
