package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The printer list's buttons for one printer, chosen by kind: 0 "Test" (a test ticket), 1 "Edit" (opens the editor
 * for its id), 2 "Make default", 3 "Remove" (asks first: the printer waits in the pending state), 4 the
 * confirmation's "Cancel" (clears the pending state); and the list's own 5 "Check for updates" (no printer).
 */
public final class PrinterListAction implements Function0 {
    public final FlowStateHolder viewModel;
    public final PrinterEntity printer;
    public final Function1 onEdit;
    public final MutableState pending;
    public final int kind;

    public PrinterListAction(FlowStateHolder viewModel, PrinterEntity printer, Function1 onEdit,
            MutableState pending, int kind) {
        this.viewModel = viewModel;
        this.printer = printer;
        this.onEdit = onEdit;
        this.pending = pending;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                CoroutineUtils.launch(ColorFactory.scopeOf(this.viewModel), null, new ScanCoroutine(this.viewModel, this.printer, null, 1), 3);
                break;
            case 1:
                this.onEdit.invoke(this.printer.getId());
                break;
            case 2:
                CoroutineUtils.launch(ColorFactory.scopeOf(this.viewModel), null, new ScanCoroutine(this.viewModel, this.printer, null, 2), 3);
                break;
            case 3:
                this.pending.setValue(this.printer);
                break;
            case 5:
                CoroutineUtils.launch(ColorFactory.scopeOf(this.viewModel), null, new ScanCoroutine(this.viewModel, null, null, 4), 3);
                break;
            default:
                this.pending.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
