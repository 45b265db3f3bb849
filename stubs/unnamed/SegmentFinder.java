// Compile-only stand-in for Compose text's SegmentFinder.
package unnamed;

public interface SegmentFinder {
    int previousStartBoundary(int offset);

    int nextEndBoundary(int offset);

    int nextStartBoundary(int offset);

    int previousEndBoundary(int offset);
}
