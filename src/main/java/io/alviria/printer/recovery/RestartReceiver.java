package io.alviria.printer.recovery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.PrintAgentStarter;
import unnamed.Utilities;

// Brings the print agent and the app back after a crash.
public final class RestartReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Rescheduling the keep-alive comes before the app restart. The agent is brought back even
        // if the restart ends this process.
        PrintAgentStarter.rescheduleKeepAlive(context);
        Utilities.restartAndroidApp(context, "a crash", true);
    }
}
