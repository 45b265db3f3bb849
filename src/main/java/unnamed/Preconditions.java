package unnamed;

// R8-merged static holder: an app screen and library helpers (compose state, serialization, require), one member a
// block.
public final class Preconditions {
    private Preconditions() {
    }

    // kotlinx.serialization's PrimitiveSerialDescriptor(serialName, kind).
    public static PrimitiveDescriptor primitive(PrimitiveKind kind, String serialName) {
        return new PrimitiveDescriptor(kind, serialName);
    }

    /** Compose's mutableStateOf. */
    public static MutableState mutableStateOf(Object value, SnapshotPolicies policy) {
        return new MutableState(value);
    }

    /**
     * Placeholder (a stand-in until the checklist's work): of the checklist it shows "Skip for
     * now", which leaves it with the continue action MainActivity hands it.
     */
    public static void PrinterListScreen(Action onContinue, Action onPrinters, Action onPairing, Canvas2 composer,
            int changed) {
        composer.startRestartGroup(-4);
        Widgets.textButton(onContinue, null, true, null, null, null, new ButtonLambda(22), composer, 0, 0);
        composer.endRestartGroup();
    }

    // Compose's Modifier.then of a layout lambda (compile-only: the modifier as given).
    public static Object require(Object modifier, Object block) {
        return modifier;
    }
}
