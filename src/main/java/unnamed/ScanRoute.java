/*
 * One shared PrinterScreenState, reached only through INSTANCE because the constructor is private.
 */
package unnamed;

/** The list of printers. */
public final class ScanRoute extends PrinterScreenState {
    public static final ScanRoute INSTANCE = new ScanRoute();

    private ScanRoute() {
    }

    @Override
    public String toString() {
        return "ScanRoute";
    }
}
