package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The printer screen's body. A new printer goes through the wizard's steps (connection, search, settings, test),
 * each under its "Step n of 4" label; a stored printer shows its settings, whose last button opens the remove
 * dialog.
 */
public final class BodyContent implements Function2 {
    private final MutableState uiState;
    private final PrinterSetupModel model;
    private final MutableState showDialog;

    public BodyContent(MutableState uiState, PrinterSetupModel model, MutableState showDialog) {
        this.uiState = uiState;
        this.model = model;
        this.showDialog = showDialog;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        PrinterUiState state = (PrinterUiState) uiState.getValue();
        if (state.isNew) {
            composer.startReplaceGroup(-1201);
            PrinterScreens.WizardStepLabel(state.step, composer, 0);
        } else {
            composer.startReplaceGroup(-1202);
        }
        composer.endGroup(false);
        composer.startReplaceGroup(-1210 - state.step.ordinal());
        switch (state.step) {
            case TRANSPORT:
                PrinterScreens.ConnectionTypePicker(new DraftUpdate(model, 13), composer, 0);
                break;
            case FIND:
                PrinterScreens.PrinterDiscoveryStep(state, model, composer, 0);
                break;
            case SETTINGS:
                PrinterScreens.PrinterSettingsScreen(state, model, new DialogDismiss(showDialog, 1), composer, 0);
                break;
            default:
                PrinterScreens.PrinterTestStep(state, model, composer, 0);
                break;
        }
        composer.endGroup(false);
        return kotlin.Unit.INSTANCE;
    }
}
