package unnamed;

/** R8-merged holder. */
public final class ColorFactory {
    /**
     * Placeholder (a stand-in until the printer list's work): of the printer list it shows the two
     * buttons whose actions MainActivity hands it, "Add a printer" and "Continue to the POS".
     */
    public static void ScanScreen(FlowStateHolder viewModel, Action onAdd, ActivityCallback onEdit, Action onPairing,
            Action onChecklist, Action onContinue, Canvas2 composer, int changed) {
        composer.startRestartGroup(-3);
        Widgets.filledButton(onAdd, null, true, null, null, null, null, null, new ButtonLambda(20), composer, 0, 0);
        Widgets.textButton(onContinue, null, true, null, null, null, new ButtonLambda(21), composer, 0, 0);
        composer.endRestartGroup();
    }

    // compose-ui-graphics' Color(ULong-packed ARGB) factories (compile-only: the ARGB in the high bits).
    public static long color(long argb) {
        return argb << 32;
    }

    public static long create(long argb) {
        return argb << 32;
    }

    // compose-ui-graphics' colorspace helpers: signed cube root, and a colour made in a colour space.
    public static float cbrtLinear(float value) {
        return (float) Math.cbrt(value);
    }

    public static long convert(float v0, float v1, float v2, float alpha, ColorSpaceBase colorSpace) {
        return 0L;
    }

    /** lifecycle-viewmodel's viewModelScope. */
    public static kotlinx.coroutines.CoroutineScope getViewModelScope(ViewModelInstance viewModel) {
        return viewModel.viewModelScope;
    }

    /** lifecycle-viewmodel's viewModelScope (another outline of it). */
    public static kotlinx.coroutines.CoroutineScope scopeOf(ViewModelInstance viewModel) {
        return viewModel.viewModelScope;
    }
}
