package unnamed;

public final class SideEffectOperation extends Operation {
    public static final SideEffectOperation DEFAULT = new SideEffectOperation(0, 0, 3);

    @Override // unnamed.Operation
    public final void execute(OperationArgContainer arguments, Applier applier, SlotWriter slots, RememberManager rememberManager) {
        // The value from arguments is cast to OperationCallback; any other type throws.
        Object value = arguments.getObject(0);
        ((OperationCallback) value).invoke();
    }

    public SideEffectOperation(int first, int second, int flags) {
        super(first, second, flags);
    }
}
