/*
 * Sends back presses to a stack of BackCallback entries, newest first, and runs the fallback
 * Runnable when the stack is empty. On API 33 and later it also holds a platform
 * OnBackInvokedCallback, which is registered with invokedDispatcher while callbacks exist and
 * unregistered when none do. Registration changes only through updateEnabledState, so that method
 * has to run after the stack changes. When inProgressCallback is set, it takes the next back press
 * ahead of the stack.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Iterator;
import java.util.ListIterator;

import kotlin.collections.ArrayDeque;

public final class OnBackPressedDispatcher {
    
    public final Runnable fallbackOnBackPressed;
    public final ArrayDeque onBackPressedCallbacks;
    public OnBackInvokedDispatcher invokedDispatcher;
    public boolean backInvokedCallbackRegistered;
    public boolean hasEnabledCallbacks;
    public BackCallback inProgressCallback;
    public OnBackInvokedCallback onBackInvokedCallback;

    public OnBackPressedDispatcher(Runnable runnable) {
        this.fallbackOnBackPressed = runnable;
        this.onBackPressedCallbacks = new ArrayDeque();
        // API 34 and later build the platform callback from two EventCallback and two
        // PressCallback instances, and API 33 builds it from one PressCallback. Below 33
        // onBackInvokedCallback stays null, so updateRegistration never registers anything.
        if (Build.VERSION.SDK_INT >= 33) {
            OnBackInvokedCallback callback;
            if (Build.VERSION.SDK_INT >= 34) {
                EventCallback firstEventCallback = new EventCallback(this, 0);
                EventCallback secondEventCallback = new EventCallback(this, 1);
                PressCallback firstPressCallback = new PressCallback(this, 0);
                PressCallback secondPressCallback = new PressCallback(this, 1);
                Api34Impl api34Impl = Api34Impl.INSTANCE;
                callback = api34Impl.createCallback(firstEventCallback, secondEventCallback, firstPressCallback, secondPressCallback);
            } else {
                callback = Api33Impl.INSTANCE.createCallback(new PressCallback(this, 2));
            }
            this.onBackInvokedCallback = callback;
        }
    }

    public final void resetCallback() {
        BackCallback backCallback;
        if (this.inProgressCallback == null) {
            ArrayDeque callbackList = this.onBackPressedCallbacks;
            ListIterator listIterator = callbackList.listIterator(callbackList.getSize());
            if (listIterator.hasPrevious()) {
                backCallback = (BackCallback) listIterator.previous();
                backCallback.getClass();
            } else {
                backCallback = null;
            }
        }
        // Clearing the in-progress callback makes the next onBackPressed fall back to the top of
        // the stack.
        this.inProgressCallback = null;
    }

    public final void onBackPressed() {
        BackCallback callback = this.inProgressCallback;
        if (callback == null) {
            ArrayDeque callbackList = this.onBackPressedCallbacks;
            // A ListIterator that starts at the size walks from the end, so previous() yields the
            // newest entry without removing it.
            ListIterator listIterator = callbackList.listIterator(callbackList.getSize());
            if (listIterator.hasPrevious()) {
                callback = (BackCallback) listIterator.previous();
                callback.getClass();
            } else {
                callback = null;
            }
        }
        this.inProgressCallback = null;
        // The chosen callback is removed from its cancellable; when there is none at all, the
        // fallback runs instead.
        if (callback != null) {
            callback.cancellable.remove(callback);
        } else {
            this.fallbackOnBackPressed.run();
        }
    }

    public final void updateRegistration(boolean shouldBeRegistered) {
        OnBackInvokedDispatcher onBackInvokedDispatcher = this.invokedDispatcher;
        OnBackInvokedCallback onBackInvokedCallback = this.onBackInvokedCallback;
        // Does nothing until both a platform dispatcher and a callback exist, for example below
        // API 33 or before invokedDispatcher is assigned.
        if (onBackInvokedDispatcher == null || onBackInvokedCallback == null) {
            return;
        }
        Api33Impl api33Impl = Api33Impl.INSTANCE;
        // backInvokedCallbackRegistered keeps this idempotent: a second register, or an unregister
        // while not registered, is skipped.
        if (shouldBeRegistered && !this.backInvokedCallbackRegistered) {
            api33Impl.registerCallback(onBackInvokedDispatcher, 0, onBackInvokedCallback);
            this.backInvokedCallbackRegistered = true;
        } else {
            if (shouldBeRegistered || !this.backInvokedCallbackRegistered) {
                return;
            }
            api33Impl.unregisterCallback(onBackInvokedDispatcher, onBackInvokedCallback);
            this.backInvokedCallbackRegistered = false;
        }
    }

    public final void updateEnabledState() {
        boolean hadEnabledCallbacks = this.hasEnabledCallbacks;
        boolean hasEnabledCallbacks = false;
        ArrayDeque callbackList = this.onBackPressedCallbacks;
        if (callbackList == null || !callbackList.isEmpty()) {
            Iterator it = callbackList.iterator();
            // Any entry at all counts as enabled, and an empty stack gives false.
            if (it.hasNext()) {
                ((BackCallback) it.next()).getClass();
                hasEnabledCallbacks = true;
            }
        }
        this.hasEnabledCallbacks = hasEnabledCallbacks;
        // Registration changes only when the enabled state flips from false to true or from true
        // to false, and only on API 33 and later.
        if (hasEnabledCallbacks != hadEnabledCallbacks && Build.VERSION.SDK_INT >= 33) {
            updateRegistration(hasEnabledCallbacks);
        }
    }
}
