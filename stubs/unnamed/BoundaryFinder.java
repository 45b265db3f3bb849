// Compile-only stand-in for compose-ui-text's text boundary finder (the interface PrinterScreens implements).
package unnamed;

public interface BoundaryFinder {
    int nextBoundary(int offset);

    int previousBoundary(int offset);

    int previousInnerBoundary(int offset);

    int nextInnerBoundary(int offset);
}
