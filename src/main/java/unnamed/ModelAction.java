package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The wizard's step buttons, by kind: 0 Continue (settings to the test), 1 "Enter the details by hand"
 * (search to the settings), 2 "No, go back" and 3 "Change settings" (test back to the settings).
 */
public final class ModelAction implements Function0 {
    private final PrinterSetupModel model;
    private final int kind;

    public ModelAction(PrinterSetupModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        model.goTo(kind == 0 ? WizardStep.TEST : WizardStep.SETTINGS);
        return kotlin.Unit.INSTANCE;
    }
}
