package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.PrimitiveKind;

// Static holder: an app screen and library helpers (compose state, serialization, require), one member a
// block.
public final class Preconditions {
    private Preconditions() {
    }

    // kotlinx.serialization's internal PrimitiveSerialDescriptor(serialName, kind).
    public static PrimitiveDescriptor primitive(PrimitiveKind kind, String serialName) {
        return new PrimitiveDescriptor(kind, serialName);
    }

    /** Compose's mutableStateOf. */
    public static MutableState mutableStateOf(Object value, SnapshotMutationPolicy policy) {
        return new MutableState(value);
    }

    /**
     * The setup checklist: what the kiosk's jobs need from Android, each with whether it is on. "Turn it all on"
     * asks for each missing one in turn and then leaves with onContinue (which records the checklist as done);
     * "Skip for now" leaves at once; with nothing missing, "Continue to the POS" leaves. "Add a printer" opens the
     * printer list and "Connect to a store" the pairing.
     */
    public static void PrinterListScreen(Function0 onContinue, Function0 onPrinters, Function0 onPairing, Composer composer,
            int changed) {
        composer.startRestartGroup(-1416046514);
        android.content.Context context = (android.content.Context) composer.consume(AndroidLocals.CONTEXT);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Empty) {
            remembered = new ChecklistStep(context, IntArrays.mutableIntStateOf(0));
            composer.updateRememberedValue(remembered);
        }
        ChecklistStep step = (ChecklistStep) remembered;
        step.onDone = onContinue;
        step.permissionLauncher = Lists.rememberLauncher(new ActivityContract(1), step, composer, 0);
        step.settingsLauncher = Lists.rememberLauncher(new ActivityContract(0), step, composer, 0);
        // Read so that a result coming back recomposes the list with the new answers.
        step.answers.getIntValue();
        TextKt.Text("Before the POS opens, this tablet needs a few things from Android.", null, 0L, 0L, null, 0L,
                null, 0L, 0, false, 0, 0, null, composer, 0, 131070);
        boolean missing = false;
        for (int item = 0; item < ChecklistStep.TITLES.length; item++) {
            boolean on = ChecklistStep.isOn(context, item);
            missing |= !on;
            TextKt.Text(ChecklistStep.TITLES[item] + ": " + (on ? "on" : "off"), null, 0L, 0L, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 0, 131070);
            TextKt.Text(ChecklistStep.REASONS[item], null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 131070);
        }
        if (missing) {
            Widgets.filledButton(step, null, true, null, null, null, null, null, new ButtonLambda(23), composer, 0, 0);
            Widgets.textButton(onContinue, null, true, null, null, null, new ButtonLambda(22), composer, 0, 0);
        } else {
            Widgets.filledButton(onContinue, null, true, null, null, null, null, null, new ButtonLambda(21), composer, 0, 0);
        }
        Widgets.textButton(onPrinters, null, true, null, null, null, new ButtonLambda(20), composer, 0, 0);
        Widgets.textButton(onPairing, null, true, null, null, null, new ButtonLambda(15), composer, 0, 0);
        composer.endRestartGroup();
    }

    // Compose's Modifier.then of a layout lambda (compile-only: the modifier as given).
    public static Object require(Object modifier, Object block) {
        return modifier;
    }
}
