/*
 * Draws the printer list's parts for one printer as a Compose function of a composer and change
 * flags, choosing the part by kind. The card, kind 0, shows the name (marked when default) and the
 * connection, then nests a kind 1 instance inside a row for the buttons. Each button gets a
 * PrinterListAction that shares this instance's view model, printer, edit callback and pending
 * state, so a press acts on the right printer. The confirmation's Remove button uses a
 * DiscoveryFlow of kind 4 instead of an action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The printer list's composable pieces for one printer, chosen by kind: 0 its card (name, connection, its buttons),
 * 1 its buttons in a row, 2 the removal confirmation's "Remove" button, 3 its "Cancel" button, 4 its title, 5 its
 * text.
 */
public final class PrinterListContent implements Function2 {
    public final FlowStateHolder viewModel;
    public final PrinterEntity printer;
    public final Function1 onEdit;
    public final MutableState pending;
    public final int kind;

    public PrinterListContent(FlowStateHolder viewModel, PrinterEntity printer, Function1 onEdit,
            MutableState pending, int kind) {
        this.viewModel = viewModel;
        this.printer = printer;
        this.onEdit = onEdit;
        this.pending = pending;
        this.kind = kind;
    }

    private static void text(String text, Object composer) {
        TextKt.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 131070);
    }

    private PrinterListAction action(int actionKind) {
        return new PrinterListAction(this.viewModel, this.printer, this.onEdit, this.pending, actionKind);
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        PrinterEntity printer = this.printer;
        switch (this.kind) {
            case 0:
                text(printer.isDefault() ? printer.getName() + " (default)" : printer.getName(), composer);
                // USB shows no address, Bluetooth shows its address, and any other transport falls
                // through to "Network" with the address.
                text(printer.getTransport() == ConnectionType.USB ? "USB" : printer.getTransport() == ConnectionType.BLUETOOTH
                        ? "Bluetooth " + printer.getAddress() : "Network " + printer.getAddress(), composer);
                Widgets.row(null, new Spacing(8f), new PrinterListContent(this.viewModel, printer, this.onEdit, this.pending, 1), composer);
                break;
            case 1:
                Widgets.outlinedButton(action(0), null, true, null, null, null, null, new ButtonLambda(16), composer, 0, 0);
                Widgets.textButton(action(1), null, true, null, null, null, new ButtonLambda(17), composer, 0, 0);
                // Make default is left out for the default printer, so that row shows three
                // buttons instead of four.
                if (!printer.isDefault()) {
                    Widgets.textButton(action(2), null, true, null, null, null, new ButtonLambda(18), composer, 0, 0);
                }
                // This Remove only stores the printer in the pending state through action kind 3.
                // The deletion itself is started by the confirmation's Remove button in kind 2.
                Widgets.textButton(action(3), null, true, null, null, null, new ButtonLambda(19), composer, 0, 0);
                break;
            case 2:
                Widgets.textButton(new DiscoveryFlow(this.viewModel, printer, this.pending, 4), null, true, null, null, null,
                        new ButtonLambda(19), composer, 0, 0);
                break;
            case 3:
                Widgets.textButton(action(4), null, true, null, null, null, new ButtonLambda(10), composer, 0, 0);
                break;
            case 4:
                text("Remove " + printer.getName() + "?", composer);
                break;
            // Any kind other than 0 to 4 shows the confirmation's body text.
            default:
                text("It is taken off this tablet and off the store's list of printers.", composer);
                break;
        }
        return Unit.INSTANCE;
    }
}
