package unnamed;

import java.io.Closeable;

// Stands in for kotlin.io.CloseableKt (obfuscated name): n = closeFinally.
public final class ar2 {
    private ar2() {
    }

    public static void n(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
