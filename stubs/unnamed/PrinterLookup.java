// Stand-in for an R8-merged marker class: the type of Compose's empty-slot marker (EmptyMarker extends it).
package unnamed;

public class PrinterLookup {
    public PrinterLookup() {
    }

    // The same R8-merged class as a plain lock object (NamedLock's lockCache); kind tells the role.
    public PrinterLookup(int kind) {
    }
}
