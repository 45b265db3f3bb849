/*
 * Composable content invoked with a composer: it emits a text button bound to onSelect, then the
 * printer's address as text beneath it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** One found printer: its name as a button (a tap picks it) and its address. */
public final class FoundPrinterCard implements Function2 {
    private final Function1 onSelect;
    private final FoundPrinter printer;
    private final boolean isSelected;

    public FoundPrinterCard(Function1 onSelect, FoundPrinter printer, MutableState selectedId, boolean isSelected) {
        this.onSelect = onSelect;
        this.printer = printer;
        this.isSelected = isSelected;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // A tap passes this printer to onSelect; a selected printer named Kitchen is labelled "✓
        // Kitchen", an unselected one just "Kitchen".
        Widgets.textButton(() -> onSelect.invoke(printer), null, true, null, null, null,
                new PrinterUi.TextContent(isSelected ? "✓ " + printer.name : printer.name), composer, 0, 0);
        composer.text(printer.address, null, 0L, null);
        return kotlin.Unit.INSTANCE;
    }
}
