// Compile-only stand-in for the applier's extras as RangeCopyOperation moves a range in them (Applier.move).
package unnamed;

public class RangeList {
    public void copyRange(int from, int to, int count) {
    }
}
