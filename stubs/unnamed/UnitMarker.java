// kotlin.Unit as the screens name it: the key of a launched effect that never restarts.
package unnamed;

public final class UnitMarker {
    public static final UnitMarker INSTANCE = new UnitMarker();

    private UnitMarker() {
    }
}
