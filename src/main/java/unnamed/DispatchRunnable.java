/*
 * A Runnable that makes one deferred call chosen by kind: it sets a TextView typeface with a
 * style, launches an Intent through IntentLauncher, or posts a notification through
 * SystemForegroundService's notificationManager. first, second and number are that call's
 * arguments.
 */
package unnamed;

import android.app.Notification;
import android.content.Intent;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.work.impl.foreground.SystemForegroundService;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int number;

    /**
     * The notification goes into first and the service into second, which is the order the default
     * branch in run() casts them in. number is the notification id.
     */
    public DispatchRunnable(final SystemForegroundService service, final int id, final Notification notification) {
        this.kind = 2;
        this.second = service;
        this.number = id;
        this.first = notification;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final Object first = this.first;
        final int number = this.number;
        final Object second = this.second;
        switch (kind) {
            case 0: {
                ((TextView)first).setTypeface((Typeface)second, number);
                break;
            }
            case 1: {
                ((IntentLauncher)first).launch((Intent)second, number);
                break;
            }
            // Every kind other than 0 or 1 lands here, so posting a notification is the fallback.
            default: {
                ((SystemForegroundService)second).notificationManager.notify(number, (Notification)first);
                break;
            }
        }
    }

    public DispatchRunnable(final int number, final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.number = number;
    }
}
