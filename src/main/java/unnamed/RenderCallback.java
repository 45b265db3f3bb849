package unnamed;

/**
 * Restart block of MainActivity.RenderScreen. The Compose stand-in recomposes from the root and
 * hands out no restart scope, so it is never run.
 */
public final class RenderCallback {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public RenderCallback(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
