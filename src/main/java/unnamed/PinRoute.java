package unnamed;

/** Pairing this device with a store. */
public final class PinRoute extends PrinterScreenState {
    public static final PinRoute INSTANCE = new PinRoute();

    private PinRoute() {
    }

    @Override
    public String toString() {
        return "PinRoute";
    }
}
