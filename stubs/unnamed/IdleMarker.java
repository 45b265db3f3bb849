// Compile-only stand-in for the idle value that ResetStateAction puts back into its state holder.
package unnamed;

public final class IdleMarker {
    public static final IdleMarker INSTANCE = new IdleMarker();

    private IdleMarker() {
    }
}
