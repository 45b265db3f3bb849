// Compile-only stand-in for androidx.core's Insets under its R8 name (a..d = left, top, right, bottom).
package unnamed;

public class tp0 {
    public int a;
    public int b;
    public int c;
    public int d;
}
