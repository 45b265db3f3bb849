// Compile-only stand-in for a QR decoder's BitMatrix.
package unnamed;

public final class BitGrid {
    public final int width;
    public final int height;

    public BitGrid(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public boolean get(int x, int y) {
        return false;
    }

    public void set(int x, int y) {
    }
}
