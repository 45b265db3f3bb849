package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The settings form's change callbacks, by kind: 0 name, 1 detail, 2 paper width, 3 character set, 4 copies,
 * 5 cut paper, 6 kick drawer, 7 enabled, 8 default, 9 what it prints, 10 receipt layout, 11 connection,
 * 12 address (PrinterDraft.with); 13 the connection picked in the wizard's first step.
 */
public final class DraftUpdate implements Function1 {
    private final PrinterSetupModel controller;
    private final int kind;

    public DraftUpdate(PrinterSetupModel controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 13) {
            controller.pickConnection((ConnectionType) value);
        } else {
            controller.updateDraft(kind, value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
