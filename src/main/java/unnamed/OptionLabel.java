/*
 * Turns one option value of the settings form into its display text. The kind fixed at
 * construction picks the mapping, so one instance serves one choice list.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The text of a choice in the settings form, by kind: 2 paper width, 3 character set, 4 copies, 5 what it prints,
 * 6 receipt layout, 7 connection.
 */
public final class OptionLabel implements Function1 {
    private final int kind;

    public OptionLabel(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object option) {
        // Any kind not matched below, 7 included, falls to the connection mapping, so the option
        // must be a ConnectionType there.
        switch (kind) {
            case 2:
                // The value's own text plus the unit, e.g. 80 becomes "80 mm".
                return option + " mm";
            case 3:
                // Only the value 16 gives the Windows-1252 label; every other integer reads
                // Standard.
                return ((Integer) option) == 16 ? "Windows-1252" : "Standard";
            case 4:
                return String.valueOf(option);
            case 5:
                return ((PrintJobType) option).label();
            case 6:
                switch ((PrintStyle) option) {
                    case JUST_EAT:
                        return "Just Eat style";
                    case DELIVEROO:
                        return "Deliveroo style";
                    default:
                        // Any style other than the two named ones shows as Fast.
                        return "Fast";
                }
            default:
                switch ((ConnectionType) option) {
                    case BLUETOOTH:
                        return "Bluetooth";
                    case USB:
                        return "USB";
                    default:
                        return "Network";
                }
        }
    }
}
