/*
 * Wraps an Android KeyEvent as a value whose equality, hash and text all come from the wrapped
 * event.
 */
package unnamed;

import android.view.KeyEvent;

import kotlin.jvm.internal.Intrinsics;

public final class KeyEventWrapper {
    public final KeyEvent nativeKeyEvent;

    public KeyEventWrapper(KeyEvent nativeKeyEvent) {
        this.nativeKeyEvent = nativeKeyEvent;
    }

    @Override
    public final boolean equals(Object other) {
        // Two wrappers are equal exactly when their wrapped events are equal under Intrinsics.areEqual.
        if (other instanceof KeyEventWrapper) {
            KeyEvent otherKeyEvent = ((KeyEventWrapper) other).nativeKeyEvent;
            return Intrinsics.areEqual(this.nativeKeyEvent, otherKeyEvent);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The event's own hashCode is used, so wrappers that are equal hash the same;
        // nativeKeyEvent must be non-null here.
        return this.nativeKeyEvent.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + this.nativeKeyEvent + ")";
    }
}
