package unnamed;

// Stands in for okhttp3's checkDuration (obfuscated name): b = a timeout in seconds as the builder's milliseconds.
public final class hl2 {
    private hl2() {
    }

    public static int b(long seconds) {
        return (int) java.util.concurrent.TimeUnit.SECONDS.toMillis(seconds);
    }
}
