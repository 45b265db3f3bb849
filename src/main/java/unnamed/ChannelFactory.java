package unnamed;

/** R8-merged holder. */
public final class ChannelFactory {
    /** The edit route's printer screen (PrinterScreens.PrintersScreen). */
    public static void PrinterDetailScreen(PrinterEditViewModel viewModel, Action onBack, Canvas2 composer, int changed) {
        PrinterScreens.PrintersScreen(viewModel, onBack, composer, changed);
    }
}
