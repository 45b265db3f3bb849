package unnamed;

/** R8-merged holder. */
public final class ChannelFactory {
    /** Placeholder (a stand-in until the printer wizard's work): the editor shows nothing yet. */
    public static void PrinterDetailScreen(PrinterEditViewModel viewModel, Action onBack, Canvas2 composer, int changed) {
        composer.startRestartGroup(-2);
        composer.endRestartGroup();
    }

    // Compose's packInts (two ints in one long) as the IntOffset converter uses it.
    public static long packFloats(int first, int second) {
        return ((long) first << 32) | (second & 0xFFFFFFFFL);
    }
}
