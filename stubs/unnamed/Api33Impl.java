// Compile-only stand-in for androidx.activity's OnBackPressedDispatcher.Api33Impl.
package unnamed;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class Api33Impl {
    public static final Api33Impl INSTANCE = new Api33Impl();

    /**
     * Returns null in this stub, unlike androidx, which wraps onBackInvoked in a callback.
     */
    public OnBackInvokedCallback createCallback(PressCallback onBackInvoked) {
        return null;
    }

    public void registerCallback(OnBackInvokedDispatcher dispatcher, int priority, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(priority, callback);
    }

    public void unregisterCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.unregisterOnBackInvokedCallback(callback);
    }
}
