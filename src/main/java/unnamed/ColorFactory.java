package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Static holder of unrelated helpers. */
public final class ColorFactory {
    /**
     * The printer list: the printers stored on this device, each with "Test", "Edit", "Make default" (when it is
     * not the default) and "Remove" (after a confirmation), then "Add a printer", "Connect to a store", the setup
     * checklist, "Check for updates" (disabled while it runs) and "Continue to the POS". A spinner shows while the
     * first pull from the server runs; the view model's events show as a message.
     */
    public static void ScanScreen(FlowStateHolder viewModel, Function0 onAdd, Function1 onEdit, Function0 onPairing,
            Function0 onChecklist, Function0 onContinue, Composer composer, int changed) {
        composer.startRestartGroup(-1140474322);
        State printers = FlowStates.collectAsState(viewModel.stateFlow, composer);
        State loading = FlowStates.collectAsState(viewModel.loadingState, composer);
        Object empty = Composer.Empty;
        Object messages = composer.rememberedValue();
        if (messages == empty) {
            messages = new MessageHostState();
            composer.updateRememberedValue(messages);
        }
        // The printer the user asked to remove, while the confirmation shows.
        Object pending = composer.rememberedValue();
        if (pending == empty) {
            pending = Preconditions.mutableStateOf(null, SnapshotMutationPolicy.STRUCTURAL);
            composer.updateRememberedValue(pending);
        }
        MutableState pendingRemoval = (MutableState) pending;
        Effects.launched(composer, new ScanCoroutine(viewModel, messages, null, 3), Unit.INSTANCE);
        if (Boolean.TRUE.equals(loading.getValue())) {
            ProgressSpinner.spinner(null, 0L, 0f, 0L, 0, composer, 6, 30);
        }
        List<?> list = (List<?>) printers.getValue();
        if (list.isEmpty() && !Boolean.TRUE.equals(loading.getValue())) {
            TextKt.Text("No printers on this tablet yet.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 131070);
        }
        for (Object item : list) {
            PrinterEntity printer = (PrinterEntity) item;
            // Keyed by the printer's id, so each card keeps its own slots when the list changes.
            composer.startReplaceGroup((int) printer.getId());
            Widgets.card(null, new PrinterListContent(viewModel, printer, onEdit, pendingRemoval, 0), composer);
            composer.endGroup(false);
        }
        PrinterEntity asked = (PrinterEntity) pendingRemoval.getValue();
        if (asked != null) {
            DialogKit.alertDialog(new PrinterListAction(viewModel, asked, null, pendingRemoval, 4),
                    new PrinterListContent(viewModel, asked, onEdit, pendingRemoval, 2), null,
                    new PrinterListContent(viewModel, asked, onEdit, pendingRemoval, 3),
                    new PrinterListContent(viewModel, asked, onEdit, pendingRemoval, 4),
                    new PrinterListContent(viewModel, asked, onEdit, pendingRemoval, 5), null, 0L, 0L, 0L, 0L, null,
                    composer, 0, 0);
        }
        ScreenScaffold.snackbarHost((MessageHostState) messages, composer);
        Widgets.filledButton(onAdd, null, true, null, null, null, null, null, new ButtonLambda(20), composer, 0, 0);
        Widgets.textButton(onPairing, null, true, null, null, null, new ButtonLambda(15), composer, 0, 0);
        Widgets.textButton(onChecklist, null, true, null, null, null, new ButtonLambda(24), composer, 0, 0);
        Widgets.textButton(new PrinterListAction(viewModel, null, null, null, 5), null,
                !Boolean.TRUE.equals(viewModel.checkingUpdates.getValue()), null, null, null, new ButtonLambda(25), composer, 0, 0);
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
    public static kotlinx.coroutines.CoroutineScope getViewModelScope(ViewModel viewModel) {
        return viewModel.viewModelScope;
    }

    /** lifecycle-viewmodel's viewModelScope (another outline of it). */
    public static kotlinx.coroutines.CoroutineScope scopeOf(ViewModel viewModel) {
        return viewModel.viewModelScope;
    }

    // compose-ui's IntSize(width, height), packed in a long (compile-only: IntrinsicSizeDrawable).
    public static long create(int width, int height) {
        return ((long) width << 32) | (height & 0xffffffffL);
    }
}
