package unnamed;

/** Placeholder (a stand-in until the pairing screen's work): the pairing screen shows nothing yet. */
public final class PinScreenKt {
    public static void PinScreen(PinViewModel viewModel, Action onDone, Canvas2 composer, int changed) {
        composer.startRestartGroup(-1);
        composer.endRestartGroup();
    }
}
