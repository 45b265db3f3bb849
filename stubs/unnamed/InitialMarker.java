// Compile-only stand-in for an unidentified library constant (DefaultState's initial value).
package unnamed;

public final class InitialMarker {
    public static final InitialMarker INSTANCE = new InitialMarker();
}
