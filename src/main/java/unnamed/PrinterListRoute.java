/*
 * A singleton screen route for the setup checklist, with a fixed toString name.
 */
package unnamed;

/** The setup checklist. */
public final class PrinterListRoute extends PrinterScreenState {
    public static final PrinterListRoute INSTANCE = new PrinterListRoute();

    private PrinterListRoute() {
    }

    @Override
    public String toString() {
        return "PrinterListRoute";
    }
}
