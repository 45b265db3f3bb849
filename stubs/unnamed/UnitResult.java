// Compile-only stand-in: kotlin.Unit under the name MultiCallbackAdapter uses (a singleton, as UnitValue).
package unnamed;

public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();

    private UnitResult() {
    }
}
