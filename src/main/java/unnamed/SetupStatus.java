package unnamed;

/**
 * Whether this device is set up: it is once it is paired with a store.
 */
public final class SetupStatus {
    public final DeviceIdentity deviceInfo;

    public SetupStatus(DeviceIdentity deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public final boolean isComplete() {
        return this.deviceInfo.isPaired();
    }
}
