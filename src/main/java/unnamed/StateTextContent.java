package unnamed;

/** The remove dialog's title, with the printer's name. */
public final class StateTextContent implements Fn2 {
    private final MutableState uiState;

    public StateTextContent(MutableState uiState, int kind) {
        this.uiState = uiState;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        String name = ((PrinterUiState) uiState.getValue()).draft.name;
        ((Composer) composer).text("Remove " + (TextChecks.isBlank(name) ? "this printer" : name) + "?", null, 0L, null);
        return kotlin.Unit.INSTANCE;
    }
}
