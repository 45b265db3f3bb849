package unnamed;

/** Kind 4: "Add a printer", the editor callback with no printer id. */
public final class ActionWrapper implements Action {
    public final int kind;
    public final Object target;

    public ActionWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object run() {
        return ((ActivityCallback) this.target).invoke(null);
    }
}
