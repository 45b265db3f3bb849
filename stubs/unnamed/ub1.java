package unnamed;

// Stands in for okhttp3.OkHttpClient.Builder (obfuscated name) as ApkUpdater sets it: r = connect timeout,
// s = read timeout, both in milliseconds; vb1 builds the served client from them.
public final class ub1 {
    public int r = 10_000;
    public int s = 10_000;
}
