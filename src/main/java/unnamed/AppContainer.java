package unnamed;

import android.content.Context;

import io.alviria.printer.data.db.AppDatabase;

/**
 * The app's one container, built once by PrinterApp.onCreate and reached through
 * ListUtils.getContainer / from / container / lookup. As a pair it is (setupStatus, deviceSettings),
 * which is how DiscoveryFlow's leave-the-checklist action reads it.
 */
public final class AppContainer extends ValuePair {
    public final Context context;
    public final AppSettings appSettings;
    public final DeviceIdentity deviceInfo;
    public final SetupStatus setupStatus;
    public final DeviceSettings deviceSettings;
    // The printer store (PrintDatabase) over the app's database.
    public final PrintDatabase printerStore;
    // The app update manager (UpdateManager).
    public final UpdateManager updateManager;
    // The helper app updater (RemoteHelperUpdater).
    public final RemoteHelperUpdater helperUpdater;
    // The POS server client; it sends the token that pairing stored in the device preferences.
    public final PrinterApi printerApi;
    // This device's printers kept in step with the server's copy.
    public final PrinterSync printerSync;
    // Pairing with a store (PairingManager owns the pairing state).
    public final PairingManager pairing;

    public AppContainer(Context context) {
        this(context.getApplicationContext(), new DeviceIdentity(context.getApplicationContext()));
    }

    private AppContainer(Context app, DeviceIdentity deviceInfo) {
        this(app, deviceInfo, new SetupStatus(deviceInfo), new DeviceSettings(app));
    }

    private AppContainer(Context app, DeviceIdentity deviceInfo, SetupStatus setupStatus, DeviceSettings deviceSettings) {
        super(setupStatus, deviceSettings);
        this.context = app;
        this.appSettings = new AppSettings(app);
        this.deviceInfo = deviceInfo;
        this.setupStatus = setupStatus;
        this.deviceSettings = deviceSettings;
        this.printerStore = new PrintDatabase(AppDatabase.Companion.get(app).printerDao());
        this.updateManager = new UpdateManager(app, AppDatabase.Companion.get(app).jobDao(), new ApkUpdater(app));
        this.helperUpdater = new RemoteHelperUpdater(app);
        this.printerApi = new PrinterApi(appSettings::serverUrl, () -> deviceInfo.prefs.getString("token", null));
        this.printerSync = new PrinterSync(new PrinterRepository(AppDatabase.Companion.get(app).printerDao()), printerApi);
        this.pairing = new PairingManager(deviceInfo, printerApi, printerSync);
    }
}
