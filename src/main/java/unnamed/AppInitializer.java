package unnamed;

import android.app.Application;
import android.content.Intent;
import android.util.Log;

import io.alviria.printer.agent.PrintAgentService;

public final class AppInitializer {
    private AppInitializer() {
    }

    // Runs at the end of PrinterApp.onCreate, once the container exists: starts the print agent.
    // (The update work adds the update check here.)
    public static void start(Application app) {
        try {
            app.startForegroundService(new Intent(app, PrintAgentService.class));
        } catch (IllegalStateException refused) {
            // Android 12+ refuses a start from the background; the keep-alive alarm starts it.
            Log.w("PrintAgent", "Agent start refused: " + refused.getMessage());
            PrintAgentStarter.rescheduleKeepAlive(app);
        }
    }
}
