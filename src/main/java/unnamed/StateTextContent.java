/*
 * Composable title for the remove dialog. It reads the current PrinterUiState on every invocation,
 * so the title follows edits to the draft.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/** The remove dialog's title, with the printer's name. */
public final class StateTextContent implements Function2 {
    private final MutableState uiState;

    public StateTextContent(MutableState uiState, int kind) {
        this.uiState = uiState;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A blank name, including one made only of whitespace, falls back to the generic wording,
        // giving "Remove this printer?".
        String name = ((PrinterUiState) uiState.getValue()).draft.name;
        ((Composer) composer).text("Remove " + (StringsKt.isBlank(name) ? "this printer" : name) + "?", null, 0L, null);
        return kotlin.Unit.INSTANCE;
    }
}
