package unnamed;

import java.util.Objects;

/**
 * Adding (printerId null) or editing a printer. key counts the visits, so each visit gets its own
 * view model ("edit-<printerId>-<key>").
 */
public final class EditRoute extends PrinterScreenState {
    public final Long printerId;
    public final int key;

    public EditRoute(Long printerId, int key) {
        this.printerId = printerId;
        this.key = key;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EditRoute r && Objects.equals(r.printerId, printerId) && r.key == key;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(printerId) * 31 + key;
    }

    @Override
    public String toString() {
        return "EditRoute(printerId=" + printerId + ", key=" + key + ")";
    }
}
