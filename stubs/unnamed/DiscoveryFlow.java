package unnamed;

// TEMPORARY stand-in for src/main/java/unnamed/DiscoveryFlow.java, which stays in build-excludes.txt
// until the screens it also serves (the scan and pairing flows) are in the build.
// It holds only that file's watchdog branch (kind 5, the "ui-watch" loop PrinterApp starts), its
// "Continue to the POS" branch (kind 1, MainActivity), the pairing screen's camera permission branch (kind 2)
// and its printer removal branch (kind 4, the printer list),
// word for word. Delete this file when DiscoveryFlow.java leaves build-excludes.txt.

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import io.alviria.printer.MainActivity;
import io.alviria.printer.agent.PrintAgentService;
import io.alviria.printer.ui.web.WebViewActivity;

import java.util.concurrent.atomic.AtomicLong;

public final class DiscoveryFlow implements Action {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DiscoveryFlow(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object run() {
        try {
            if (kind == 1) {
                MainActivity mainActivity = (MainActivity) first;
                ScreenState screenState = (ScreenState) second;
                DeviceSettings deviceSettings = (DeviceSettings) screenState.second;
                MutableState mutableState = (MutableState) third;
                int defaultFlag = MainActivity.STABILITY;
                boolean taskRoot = mainActivity.isTaskRoot();
                Renderer renderer = (Renderer) screenState.first;
                if (!taskRoot) {
                    if (renderer.isActive()) {
                        deviceSettings.release();
                    }
                    mainActivity.finish();
                } else if (renderer.isActive()) {
                    deviceSettings.release();
                    int initialState = PrintAgentService.initialState;
                    ActivityHelper.prepareLaunch(mainActivity);
                    mainActivity.startActivity(new Intent(mainActivity, WebViewActivity.class));
                    mainActivity.finish();
                } else {
                    mutableState.setValue(PinRoute.INSTANCE);
                }
                return kotlin.Unit.INSTANCE;
            }
            if (kind == 2) {
                // A check result of 0 runs the action directly. Any other result requests the
                // camera permission instead.
                if (MatrixUtils.checkPermission((android.content.Context) first, "android.permission.CAMERA") == 0) {
                    ((Action) second).run();
                } else {
                    ((PermissionRequester) third).requestPermission("android.permission.CAMERA");
                }
                return kotlin.Unit.INSTANCE;
            }
            if (kind == 4) {
                FlowStateHolder flowStateHolder = (FlowStateHolder) first;
                PrinterEntity printerInfo = (PrinterEntity) second;
                MutableState pendingState = (MutableState) third;
                ResultKt.launch(ColorFactory.scopeOf(flowStateHolder), null, new ScanCoroutine(flowStateHolder, printerInfo, null, 0), 3);
                pendingState.setValue(null);
                return kotlin.Unit.INSTANCE;
            }
            Handler handler = (Handler) first;
            WatchdogTask watchdogTask = (WatchdogTask) second;
            AtomicLong atomicLong = (AtomicLong) third;
            while (true) {
                Thread.sleep(5000L);
                handler.post(watchdogTask);
                if (SystemClock.uptimeMillis() - atomicLong.get() >= 120000) {
                    StackTraceElement[] stackTrace = Looper.getMainLooper().getThread().getStackTrace();
                    IllegalStateException illegalStateException = new IllegalStateException("Main thread stuck");
                    illegalStateException.setStackTrace(stackTrace);
                    MatrixUtils.logError("a stuck screen", illegalStateException);
                    throw null;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
