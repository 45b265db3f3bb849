/*
 * Robolectric tests of start-up and recovery. At start-up the application builds its container,
 * crash handler, watchdog thread and agent service. A crash kills the process and schedules
 * RestartReceiver, which in turn schedules the agent and MainActivity. The agent service runs in
 * the foreground and holds its UDP caller-ID port. A watchdog whose main-thread heartbeat is 120 s
 * old reports and dies, while one with a fresh beat keeps going. Alarms and started services are
 * read through shadows of the one shared application.
 */
package io.alviria.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import io.alviria.printer.agent.PrintAgentService;
import io.alviria.printer.recovery.RestartReceiver;
import java.net.DatagramSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import unnamed.CrashHandler;
import unnamed.DiscoveryFlow;
import unnamed.ListUtils;
import unnamed.WatchdogTask;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    // The component each scheduled alarm would start (service, activity or receiver).
    private List<String> alarmTargets() {
        List<String> targets = new ArrayList<>();
        for (ScheduledAlarm alarm : shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            // An alarm whose intent names no component adds null, so the list keeps one entry per
            // alarm.
            ComponentName c = shadowOf(alarm.operation).getSavedIntent().getComponent();
            targets.add(c == null ? null : c.getShortClassName());
        }
        return targets;
    }

    @Test
    public void startUpBuildsTheContainerAndStartsTheAgent() {
        PrinterApp printerApp = (PrinterApp) app;
        assertNotNull(printerApp.container);
        assertSame(printerApp.container, ListUtils.lookup(app));
        // Robolectric creates the application before each test body runs, so everything checked
        // here was set up by start-up alone.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        assertTrue(Thread.getAllStackTraces().keySet().stream()
                .anyMatch(t -> t.getName().equals("ui-watch") && t.isDaemon()));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(PrintAgentService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void aCrashBringsTheAppBack() {
        // The handler is called directly with a throwaway thread; ShadowProcess records the kill
        // rather than ending the test JVM.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(new Thread(), new RuntimeException("boom"));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        ScheduledAlarm restart = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(".recovery.RestartReceiver", shadowOf(restart.operation).getSavedIntent().getComponent().getShortClassName());

        // The alarm's broadcast, as the new process receives it.
        ShadowProcess.clearKilledProcesses();
        // The kill record was cleared just before, so the wasKilled check below shows that the
        // receiver itself ends the process again after scheduling both alarms.
        new RestartReceiver().onReceive(app, shadowOf(restart.operation).getSavedIntent());
        assertTrue(alarmTargets().containsAll(Arrays.asList(".agent.PrintAgentService", ".MainActivity")));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void theServiceRunsItsLoopsAndOutlivesThem() throws Exception {
        // Port 0 makes the system pick a free port, which is closed again and stored as the
        // caller-ID port for the agent to bind.
        int port;
        try (DatagramSocket probe = new DatagramSocket(0)) {
            port = probe.getLocalPort();
        }
        RuntimeEnvironment.getApplication().getSharedPreferences("fast-settings", 0).edit().putInt("caller_id_udp_port", port).commit();
        // create then startCommand(0, 1) run onCreate and onStartCommand with flags 0 and start id
        // 1.
        ServiceController<PrintAgentService> controller = Robolectric.buildService(PrintAgentService.class).create().startCommand(0, 1);
        PrintAgentService service = controller.get();
        assertEquals(PrintAgentService.RUNNING, PrintAgentService.state);
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertTrue(alarmTargets().contains(".agent.PrintAgentService"));

        // The network caller-ID loop listens on its port while the agent runs.
        boolean listening = false;
        // Polls every 20 ms for up to 5 s. A BindException on the same port means the agent's
        // socket holds it, while a bind that succeeds is closed at once and tried again.
        for (long end = System.currentTimeMillis() + 5000; !listening && System.currentTimeMillis() < end; Thread.sleep(20)) {
            try (DatagramSocket taken = new DatagramSocket(port)) {
                listening = false;
            } catch (java.net.BindException e) {
                listening = true;
            }
        }
        assertTrue(listening);
        assertFalse(shadowOf(service).isStoppedBySelf());
        assertFalse(shadowOf(service).isForegroundStopped());

        // Destroying the service must return the static state to its initial value.
        controller.destroy();
        assertEquals(PrintAgentService.initialState, PrintAgentService.state);
    }

    @Test
    public void theWatchdogReportsAMainThreadStuckFor120Seconds() throws Exception {
        Handler main = new Handler(Looper.getMainLooper());
        long now = SystemClock.uptimeMillis();
        // One beat is 120 s old and one 1 s old. Each watchdog is a DiscoveryFlow of kind 5, given
        // the main handler, a kind-17 WatchdogTask and the beat that task stamps.
        AtomicLong staleBeat = new AtomicLong(now - 120_000);
        AtomicLong liveBeat = new AtomicLong(now - 1_000);
        AtomicReference<Throwable> staleEnd = new AtomicReference<>();
        AtomicReference<Throwable> liveEnd = new AtomicReference<>();
        Thread stale = new Thread(() -> new DiscoveryFlow(main, new WatchdogTask(17, staleBeat), staleBeat, 5).invoke());
        Thread live = new Thread(() -> new DiscoveryFlow(main, new WatchdogTask(17, liveBeat), liveBeat, 5).invoke());
        stale.setUncaughtExceptionHandler((t, e) -> staleEnd.set(e));
        live.setUncaughtExceptionHandler((t, e) -> liveEnd.set(e));
        // The live watchdog is still running when the test ends, and a daemon thread does not keep
        // the JVM from exiting.
        live.setDaemon(true);
        stale.start();
        live.start();
        // The stale watchdog gets up to 8 s to end before its outcome is read.
        stale.join(8000);
        Thread.sleep(500);

        assertTrue(staleEnd.get() instanceof NullPointerException);
        ShadowLog.LogItem report = ShadowLog.getLogsForTag("PrinterApp").stream()
                .filter(l -> l.msg.equals("Restarting after a stuck screen")).findFirst().get();
        assertEquals("Main thread stuck", report.throwable.getMessage());
        // The report carries the main thread's stack (here: this test, waiting), not the watchdog's.
        assertTrue(Arrays.stream(report.throwable.getStackTrace())
                .anyMatch(f -> f.getMethodName().equals("theWatchdogReportsAMainThreadStuckFor120Seconds")));

        // The other watchdog's beat is recent: it goes on, and its heartbeat runs on the main thread.
        assertTrue(live.isAlive());
        assertNull(liveEnd.get());
        // The main looper is paused under Robolectric, so the posted heartbeat runs only when
        // idle() drains it. The clock does not move meanwhile, so the stamp equals the current
        // uptime.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SystemClock.uptimeMillis(), liveBeat.get());
        live.interrupt();
    }
}
