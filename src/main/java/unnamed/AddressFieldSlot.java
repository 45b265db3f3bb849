package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/** The address field's texts for the draft's connection: kind 0 the label, 1 the hint (or what is wrong). */
public final class AddressFieldSlot implements Function2 {
    private final PrinterDraft draft;
    private final int kind;

    public AddressFieldSlot(PrinterDraft draft, int kind) {
        this.draft = draft;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        String text;
        ConnectionType connection = draft.connection;
        if (kind == 0) {
            text = connection == ConnectionType.WIFI ? "IP address"
                    : connection == ConnectionType.BLUETOOTH ? "Bluetooth address" : "USB device (vendor:product)";
        } else {
            String error = StringsKt.isBlank(draft.address) ? null : draft.validationError();
            text = error != null ? error
                    : connection == ConnectionType.WIFI ? "For example 192.168.1.50, or 192.168.1.50:9100"
                    : connection == ConnectionType.BLUETOOTH ? "For example 00:11:22:AA:BB:CC" : "For example 0416:5011";
        }
        ((Composer) composer).text(text, null, 0L, null);
        return kotlin.Unit.INSTANCE;
    }
}
