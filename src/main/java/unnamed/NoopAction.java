package unnamed;

public final class NoopAction extends Operation {
    public static final NoopAction DEFAULT = new NoopAction(0, 0, 3);

    @Override // unnamed.Operation
    public final void execute(OperationArgContainer arguments, Applier applier, SlotWriter slots, RememberManager rememberManager) {
        // The value from arguments is cast to OperationCallback; any other type throws.
        Object value = arguments.getObject(0);
        ((OperationCallback) value).invoke();
    }

    public NoopAction(int first, int second, int flags) {
        super(first, second, flags);
    }
}
