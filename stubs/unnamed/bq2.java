// Compile-only stand-in for androidx.core's WindowInsetsCompat.Impl under its R8 name (f = getInsets(type)).
package unnamed;

public class bq2 {
    public tp0 f(int type) {
        return new tp0();
    }
}
