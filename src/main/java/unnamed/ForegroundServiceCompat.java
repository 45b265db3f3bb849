/*
 * Puts a service into the foreground with a given service type. The two failures startForeground
 * can raise here, ForegroundServiceStartNotAllowedException and SecurityException, become a
 * warning under SystemForegroundService's tag instead of propagating. When either is caught, the
 * service does not enter the foreground and the caller gets no signal of that.
 */
package unnamed;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.Service;
import android.util.Log;

import androidx.work.impl.foreground.SystemForegroundService;

public abstract class ForegroundServiceCompat
{
    public static void startForegroundCompat(final Service service, final int id, final Notification notification, final int foregroundServiceType) {
        try {
            service.startForeground(id, notification, foregroundServiceType);
        }
        catch (ForegroundServiceStartNotAllowedException ex) {
            final Logger logger = Logger.get();
            final String tag = SystemForegroundService.TAG;
            // The warning is written only when the configured level allows it.
            if (logger.level <= Log.WARN) {
                Log.w(tag, "Unable to start foreground service", ex);
            }
        }
        catch (SecurityException ex) {
            final Logger logger = Logger.get();
            final String tag = SystemForegroundService.TAG;
            if (logger.level <= Log.WARN) {
                Log.w(tag, "Unable to start foreground service", ex);
            }
        }
    }
}
