// Stand-in for an R8-merged marker class as a plain lock object (NamedLock's lockCache).
package unnamed;

public class PrinterLookup {
    // kind tells the role of the merged class.
    public PrinterLookup(int kind) {
    }
}
