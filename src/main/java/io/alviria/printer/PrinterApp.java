/*
 * Sets up process-wide state when the application starts. It stores the application context in
 * static holders, installs a default crash handler, starts a daemon watchdog thread that uses a
 * main-looper Handler, builds the AppContainer kept in container, and finally runs AppInitializer.
 */
package io.alviria.printer;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicLong;

import unnamed.AppContainer;
import unnamed.AppInitializer;
import unnamed.ContextHolder;
import unnamed.CrashHandler;
import unnamed.DiscoveryFlow;
import unnamed.MatrixUtils;
import unnamed.WatchdogTask;
import unnamed.WatchdogThread;

public final class PrinterApp extends Application {
    public AppContainer container;

    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        Context applicationContext = this.getApplicationContext();
        applicationContext.getClass();
        MatrixUtils.appContext = applicationContext;

        // Installed first, so threads started later, such as the watchdog, fall back to this
        // handler unless they set their own.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());

        // Daemon thread that watches the main looper using a shared heartbeat timestamp.
        Handler handler = new Handler(Looper.getMainLooper());
        // The shared heartbeat starts at the current uptime, which does not count deep sleep.
        AtomicLong lastBeat = new AtomicLong(SystemClock.uptimeMillis());
        WatchdogTask watchdogTask = new WatchdogTask(17, lastBeat);
        DiscoveryFlow watchdogLoop = new DiscoveryFlow(handler, watchdogTask, lastBeat, 5);
        Thread watchdogThread = new WatchdogThread(watchdogLoop);

        // Daemon status must be set before start(), and it keeps the watchdog from holding the JVM
        // open.
        watchdogThread.setDaemon(true);
        watchdogThread.setName("ui-watch");
        watchdogThread.start();

        this.container = new AppContainer(this);

        Context applicationContext2 = this.getApplicationContext();
        applicationContext2.getClass();
        ContextHolder.appContext = applicationContext2;
        ContextHolder.INSTANCE.init();

        AppInitializer.start(this);
    }
}
