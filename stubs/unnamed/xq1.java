// Compile-only stand-in for an unidentified library constant (DefaultState's initial value).
package unnamed;

public final class xq1 {
    public static final xq1 t = new xq1();
}
