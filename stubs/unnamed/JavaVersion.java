package unnamed;

// Stands in for Gson's internal JavaVersion: the major version of the running Java.
public final class JavaVersion {
    public static final int MAJOR_VERSION = Runtime.version().feature();

    private JavaVersion() {
    }
}
