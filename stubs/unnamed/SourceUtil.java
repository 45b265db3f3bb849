package unnamed;

import okio.Buffer;

// Stands in for okhttp3.internal.Util.discard: reads a source to its end; true when that ended it.
public final class SourceUtil {
    private SourceUtil() {
    }

    public static boolean discard(BodySource source, int timeoutMillis) {
        Buffer sink = new Buffer();
        while (source.read(8192L, sink) != -1L) {
        }
        return true;
    }
}
