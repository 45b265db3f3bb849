// Compile-only stand-in: the owner of a compose state cell, as PointerTracking writes a value to it.
package unnamed;

public interface StateCellOwner {
    default Cell getCell() {
        return new Cell();
    }

    final class Cell {
        public final MutableState state = new MutableState(null);
    }
}
