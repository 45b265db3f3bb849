/*
 * Composes the top bar on each call from the composer. It reads the current PrinterUiState from
 * the shared uiState, and gives the Back button a DiscoveryFlow built from the model, a wrapper
 * around onBack and that same state. It then writes the title.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The printer screen's top bar: "Back" (a step back in the wizard, else leave: DiscoveryFlow kind 0) and the title. */
public final class TopBarContent implements Function2 {
    private final MutableState uiState;
    private final PrinterSetupModel model;
    private final Function0 onBack;

    public TopBarContent(MutableState uiState, PrinterSetupModel model, Function0 onBack, int kind) {
        this.uiState = uiState;
        this.model = model;
        this.onBack = onBack;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        PrinterUiState state = (PrinterUiState) uiState.getValue();
        // Wrapping onBack defers it: nothing is called while composing, only when the wrapper
        // itself is invoked.
        Function0 leave = new Function0() {
            @Override
            public Object invoke() {
                return onBack.invoke();
            }
        };
        Widgets.textButton(new DiscoveryFlow(model, leave, uiState, 0), null, true, null, null,
                null, new PrinterUi.TextContent("Back"), composer, 0, 0);
        composer.text(state.isNew ? "Add a printer" : "Printer settings", null, 0L, null);
        return kotlin.Unit.INSTANCE;
    }
}
