// Stand-in for material3's ColorScheme: the colours the screens read, packed as Compose colours (ARGB << 32).
package unnamed;

public final class ColorSet {
    public static final ColorSet DEFAULT = new ColorSet();
    public final long primary = 0xFF6750A4L << 32;
    public final long error = 0xFFB3261EL << 32;
}
