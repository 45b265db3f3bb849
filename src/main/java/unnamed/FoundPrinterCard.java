package unnamed;

/** One found printer: its name as a button (a tap picks it) and its address. */
public final class FoundPrinterCard implements Fn2 {
    private final Fn1 onSelect;
    private final FoundPrinter printer;
    private final boolean isSelected;

    public FoundPrinterCard(Fn1 onSelect, FoundPrinter printer, MutableState selectedId, boolean isSelected) {
        this.onSelect = onSelect;
        this.printer = printer;
        this.isSelected = isSelected;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Widgets.textButton(() -> onSelect.invoke(printer), null, true, null, null, null,
                new PrinterUi.TextContent(isSelected ? "✓ " + printer.name : printer.name), composer, 0, 0);
        composer.text(printer.address, null, 0L, null);
        return kotlin.Unit.INSTANCE;
    }
}
