/*
 * A Function0 that runs one of six unrelated actions chosen by kind, casting first, second and
 * third to the types that branch needs. Kind 0 moves a setup wizard's step with a compare-and-set
 * loop or runs a callback. Kind 1 decides whether MainActivity finishes, opens WebViewActivity or
 * switches route. Kind 2 gates an action on camera permission, kind 3 undoes Bluetooth discovery,
 * and kind 4 launches a scan coroutine. Any other kind runs an endless watchdog loop on the
 * calling thread. Checked exceptions escape through sneakyThrow.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import io.alviria.printer.MainActivity;
import io.alviria.printer.ui.web.WebViewActivity;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DiscoveryFlow implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes kind to 3, so invoke() runs the branch that unregisters pairingReceiver and cancels
     * discovery.
     */
    public DiscoveryFlow(ChannelCoroutine channelCoroutine, Context context, PairingReceiver pairingReceiver, BluetoothAdapter bluetoothAdapter) {
        this.kind = 3;
        this.first = context;
        this.second = pairingReceiver;
        this.third = bluetoothAdapter;
    }

    @Override
    public final Object invoke() {
        try {
            Unit result = null;
            switch (kind) {
                case 0: {
                    PrinterSetupModel model = (PrinterSetupModel) first;
                    Function0 action = (Function0) second;
                    State state = (State) third;
                    // The step is rewritten only when the state is new and its step is not already
                    // TRANSPORT. Every other case runs action instead.
                    if (((PrinterUiState) state.getValue()).isNew) {
                        WizardStep scanMode = WizardStep.TRANSPORT;
                        if (((PrinterUiState) state.getValue()).step != scanMode) {
                            MutableStateRef mutableStateRef = model.stateRef;
                            Object current;
                            PrinterUiState scanUiState;
                            WizardStep nextMode;
                            // A compare-and-set retry loop: it re-reads stateRef and rebuilds the
                            // copy until no other writer changed the value in between, so a
                            // concurrent update is never overwritten. The FIND choice reads isNew
                            // from this stateRef snapshot, not from state. For example, ordinal 2
                            // with isNew true gives FIND, and with isNew false gives SETTINGS.
                            do {
                                current = mutableStateRef.getValue();
                                scanUiState = (PrinterUiState) current;
                                int ordinal = scanUiState.step.ordinal();
                                // Ordinals 0 and 1 go to TRANSPORT. Ordinal 2 goes to FIND when
                                // active, else SETTINGS. Ordinal 3 goes to SETTINGS. Any other
                                // ordinal calls fail() and invoke() returns null.
                                if (ordinal != 0 && ordinal != 1) {
                                    nextMode = WizardStep.SETTINGS;
                                    if (ordinal != 2) {
                                        if (ordinal != 3) {
                                            Errors.throwNoWhenBranchMatched();
                                            return result;
                                        }
                                    } else if (scanUiState.isNew) {
                                        nextMode = WizardStep.FIND;
                                    }
                                } else {
                                    nextMode = scanMode;
                                }
                            } while (!mutableStateRef.compareAndSet(current, scanUiState.copy(scanUiState.draft, nextMode, scanUiState.found, scanUiState.searching, scanUiState.isNew, scanUiState.testing, scanUiState.saving, scanUiState.outcome)));
                        } else {
                            action.invoke();
                        }
                    } else {
                        action.invoke();
                    }
                    result = Unit.INSTANCE;
                    break;
                }
                case 1: {
                    MainActivity mainActivity = (MainActivity) first;
                    ValuePair screenState = (ValuePair) second;
                    DeviceSettings deviceSettings = (DeviceSettings) screenState.second;
                    MutableState mutableState = (MutableState) third;
                    boolean taskRoot = mainActivity.isTaskRoot();
                    SetupStatus setupStatus = (SetupStatus) screenState.first;
                    // When this activity is not the task root, it only finishes. When it is the
                    // root and setup is complete, it opens WebViewActivity before finishing.
                    // Otherwise it stays and switches route.
                    if (!taskRoot) {
                        if (setupStatus.isComplete()) {
                            // Both complete paths release deviceSettings before finishing the
                            // activity.
                            deviceSettings.release();
                        }
                        mainActivity.finish();
                    } else if (setupStatus.isComplete()) {
                        deviceSettings.release();
                        // prepareLaunch runs on the activity before startActivity, and finish
                        // comes last, so the new activity is started before this one closes.
                        ActivityHelper.prepareLaunch(mainActivity);
                        mainActivity.startActivity(new Intent(mainActivity, WebViewActivity.class));
                        mainActivity.finish();
                    } else {
                        mutableState.setValue(PinRoute.INSTANCE);
                    }
                    result = Unit.INSTANCE;
                    break;
                }
                case 2: {
                    // A granted permission runs the action directly. Any other result requests the
                    // camera permission instead.
                    if (MatrixUtils.checkPermission((Context) first, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                        ((Function0) second).invoke();
                    } else {
                        ((PermissionRequester) third).requestPermission("android.permission.CAMERA");
                    }
                    result = Unit.INSTANCE;
                    break;
                }
                case 3: {
                    Context context = (Context) first;
                    PairingReceiver pairingReceiver = (PairingReceiver) second;
                    BluetoothAdapter bluetoothAdapter = (BluetoothAdapter) third;
                    // Each cleanup step has its own try, so a failure in unregisterReceiver, for
                    // example when the receiver is not registered, does not skip cancelDiscovery.
                    // Errors from both steps are ignored.
                    try {
                        context.unregisterReceiver(pairingReceiver);
                    } catch (Throwable unused) {
                    }
                    try {
                        bluetoothAdapter.cancelDiscovery();
                    } catch (Throwable unused) {
                    }
                    result = Unit.INSTANCE;
                    break;
                }
                case 4: {
                    FlowStateHolder flowStateHolder = (FlowStateHolder) first;
                    PrinterEntity printerInfo = (PrinterEntity) second;
                    MutableState pendingState = (MutableState) third;
                    // ScanCoroutine is launched in the scope from ColorFactory.scopeOf, and
                    // pendingState is cleared as soon as the launch call returns, without waiting
                    // for the scan to finish.
                    CoroutineUtils.launch(ColorFactory.scopeOf(flowStateHolder), null, new ScanCoroutine(flowStateHolder, printerInfo, null, 0), 3);
                    pendingState.setValue(null);
                    result = Unit.INSTANCE;
                    break;
                }
                default: {
                    Handler handler = (Handler) first;
                    WatchdogTask watchdogTask = (WatchdogTask) second;
                    AtomicLong atomicLong = (AtomicLong) third;
                    // Every 5000 ms it posts watchdogTask to the handler, then compares current
                    // uptime with the timestamp held in atomicLong. For example, a stored 10000
                    // and an uptime of 130000 differ by 120000, which reaches the two-minute limit
                    // and is reported. The loop ends only by that throw or by an interruption of
                    // sleep.
                    while (true) {
                        Thread.sleep(5000L);
                        handler.post(watchdogTask);
                        if (SystemClock.uptimeMillis() - atomicLong.get() >= 120000) {
                            // The main thread's stack is copied into the exception, so the log
                            // shows where the main thread is blocked rather than where this
                            // watchdog thread is.
                            StackTraceElement[] stackTrace = Looper.getMainLooper().getThread().getStackTrace();
                            IllegalStateException illegalStateException = new IllegalStateException("Main thread stuck");
                            illegalStateException.setStackTrace(stackTrace);
                            MatrixUtils.logError("a stuck screen", illegalStateException);
                            throw null;
                        }
                    }
                }
            }
            return result;
        } catch (Throwable throwable) {
            // Rethrows unchanged, so an InterruptedException from sleep escapes even though invoke()
            // declares no checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * kind selects the branch in invoke(), so it must agree with the runtime types of first, second
     * and third.
     */
    public DiscoveryFlow(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // Rethrows checked exceptions (such as from Thread.sleep) without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast never fails. The declared RuntimeException return
        // type lets callers write throw sneakyThrow(...), and that return is never reached.
        throw (T) thrown;
    }
}
