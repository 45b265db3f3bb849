package unnamed;

/** The printer screen's top bar: "Back" (a step back in the wizard, else leave) and the title. */
public final class TopBarContent implements Fn2 {
    private final MutableValue uiState;
    private final PrinterSetupModel model;
    private final Fn0 onBack;

    public TopBarContent(MutableValue uiState, PrinterSetupModel model, Fn0 onBack, int kind) {
        this.uiState = uiState;
        this.model = model;
        this.onBack = onBack;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        PrinterUiState state = (PrinterUiState) uiState.getValue();
        Widgets.textButton(() -> model.stepBack() ? kotlin.Unit.INSTANCE : onBack.invoke(), null, true, null, null,
                null, new PrinterUi.TextContent("Back"), composer, 0, 0);
        composer.text(state.isNew ? "Add a printer" : "Printer settings", null, 0L, null);
        return kotlin.Unit.INSTANCE;
    }
}
