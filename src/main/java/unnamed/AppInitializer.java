package unnamed;

import android.app.Application;
import android.content.Intent;
import android.util.Log;

import io.alviria.printer.agent.PrintAgentService;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AppInitializer {
    private AppInitializer() {
    }

    // Runs at the end of PrinterApp.onCreate, once the container exists: starts the print agent
    // and the automatic update check.
    public static void start(Application app) {
        UpdateManager updates = ListUtils.from(app).updateManager;
        BuildersKt.launch(updates.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new UpdateCheckLoop(updates));
        try {
            app.startForegroundService(new Intent(app, PrintAgentService.class));
        } catch (IllegalStateException refused) {
            // Android 12+ refuses a start from the background; the keep-alive alarm starts it.
            Log.w("PrintAgent", "Agent start refused: " + refused.getMessage());
            PrintAgentStarter.rescheduleKeepAlive(app);
        }
    }
}
