// Compile-only stand-in for compose-ui's LayoutCoordinates.
package unnamed;

public interface LayoutCoords {
    LayoutCoords parentCoords();

    BoundsRect boundsOf(LayoutCoords child, boolean clip);

    long size();

    long toWindowOffset(long offset);
}
