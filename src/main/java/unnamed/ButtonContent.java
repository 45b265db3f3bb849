package unnamed;

import kotlin.jvm.functions.Function2;

/** A button's text that follows the state: kind 0 the test button, 1 the search button. */
public final class ButtonContent implements Function2 {
    private final PrinterUiState state;
    private final int kind;

    public ButtonContent(PrinterUiState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        String text;
        if (kind == 0) {
            text = state.testing ? "Printing…" : "Test";
        } else {
            text = state.searching ? "Searching…" : "Search again";
        }
        ((Composer) composer).text(text, null, 0L, null);
        return kotlin.Unit.INSTANCE;
    }
}
