package unnamed;

/** The app's settings as the printer list's view model holds them (AppSettings). */
public interface SettingsStore {
}
