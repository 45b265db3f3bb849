package unnamed;

/** A route of MainActivity's screens: PinRoute, PrinterListRoute, ScanRoute or an EditRoute. */
public abstract class PrinterScreenState {
}
