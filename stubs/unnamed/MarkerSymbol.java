// Compile-only stand-in for kotlinx-coroutines' internal Symbol.
package unnamed;

public final class MarkerSymbol {
    public final String symbol;

    public MarkerSymbol(String symbol, int flags) {
        this.symbol = symbol;
    }
}
