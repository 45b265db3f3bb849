// Compile-only stand-in for compose's platform helpers (thread id, the popup host layout).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PlatformSupport {
    public static long currentThreadId() {
        return Thread.currentThread().getId();
    }

    public static void hostLayout(HostHandle handle, Function0 onDismiss, HostContent content, Object modifier, Object properties,
            ComposableLambdaImpl body, Composer composer, int changed) {
    }
}
