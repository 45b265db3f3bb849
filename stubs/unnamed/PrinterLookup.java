// Stand-in for an R8-merged marker class: the type of Compose's empty-slot marker (EmptyMarker extends it).
package unnamed;

public class PrinterLookup {
    public PrinterLookup() {
    }
}
