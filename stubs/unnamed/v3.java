// Compile-only stand-in for a merged placement lambda under its R8 name (kind 4: place a row's children).
package unnamed;

public final class v3 {
    public final Object a;
    public final Object b;
    public final int c;
    public final Object d;
    public final int kind;

    public v3(Object a, Object b, int c, Object d, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }
}
