// Compile-only stand-in for kotlin Function1 as the Saver's restore lambda.
package unnamed;

public interface Mapper {
    Object invoke(Object value);

    // A compose state cell under the same name, as PointerTracking writes a value to it (compile-only).
    default Cell getCell() {
        return new Cell();
    }

    final class Cell {
        public final MutableState state = new MutableState(null);
    }
}
