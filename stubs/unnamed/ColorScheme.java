// Stand-in for material3's ColorScheme: the colours the screens read, packed as Compose colours (ARGB << 32).
package unnamed;

public final class ColorScheme {
    public static final ColorScheme DEFAULT = new ColorScheme();
    public final long primary = 0xFF6750A4L << 32;
    public final long error = 0xFFB3261EL << 32;

    // The colours of a material3 content slot (ContentLambda).
    public final long background = 0xFFFFFBFEL << 32;
    public final long foreground = 0xFF1C1B1FL << 32;
    public final long border = 0xFF79747EL << 32;
}
