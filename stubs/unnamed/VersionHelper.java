package unnamed;

// Stands in for Gson's internal JavaVersion: the major version of the running Java.
public final class VersionHelper {
    public static final int API_LEVEL = Runtime.version().feature();

    private VersionHelper() {
    }
}
