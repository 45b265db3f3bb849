package unnamed;

/**
 * Whether this device is set up: it is once it is paired with a store.
 */
public final class SetupStatus implements Renderer {
    public final PrinterWebBridgeResult deviceInfo;

    public SetupStatus(PrinterWebBridgeResult deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public final boolean isComplete() {
        return this.deviceInfo.isPaired();
    }

    // DiscoveryFlow reads the status as a Renderer.
    @Override
    public final boolean isActive() {
        return isComplete();
    }
}
