package unnamed;

/** R8-merged holder. */
public final class ChannelFactory {
    /** Placeholder (a stand-in until the printer wizard's work): the editor shows nothing yet. */
    public static void PrinterDetailScreen(PrinterEditViewModel viewModel, Action onBack, Canvas2 composer, int changed) {
        composer.startRestartGroup(-2);
        composer.endRestartGroup();
    }

    // kotlin.coroutines.intrinsics' intercepted(continuation).
    public static kotlin.coroutines.Continuation intercepted(kotlin.coroutines.Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }
}
