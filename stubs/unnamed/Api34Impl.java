// Compile-only stand-in for androidx.activity's OnBackPressedDispatcher.Api34Impl.
package unnamed;

import android.window.OnBackInvokedCallback;

public final class Api34Impl {
    public static final Api34Impl INSTANCE = new Api34Impl();

    public OnBackInvokedCallback createCallback(EventCallback onBackStarted, EventCallback onBackProgressed,
            PressCallback onBackInvoked, PressCallback onBackCancelled) {
        // Returns null, while androidx.activity builds a callback that forwards to these four.
        return null;
    }
}
