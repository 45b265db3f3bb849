package unnamed;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import kotlin.jvm.functions.Function0;

/**
 * The steps before a search. Built with the search and the permission launcher: asks for the Bluetooth
 * permissions that are missing, else searches. Built with the enable launcher and that step: asks to turn
 * Bluetooth on while it is off, else goes on. Network and USB searches need neither.
 */
public final class PermissionAction implements Function0 {
    private final ConnectionType connection;
    private final Context context;
    private final Function0 next;
    private final ActivityLauncher launcher;
    private final boolean enableStep;

    public PermissionAction(ConnectionType connection, Context context, Function0 scan, ActivityLauncher permissionLauncher) {
        this.connection = connection;
        this.context = context;
        this.next = scan;
        this.launcher = permissionLauncher;
        this.enableStep = false;
    }

    public PermissionAction(ConnectionType connection, Context context, ActivityLauncher enableLauncher, Function0 next) {
        this.connection = connection;
        this.context = context;
        this.next = next;
        this.launcher = enableLauncher;
        this.enableStep = true;
    }

    @Override
    public Object invoke() {
        if (connection == ConnectionType.BLUETOOTH) {
            if (enableStep) {
                BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
                BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
                if (adapter != null && !adapter.isEnabled()) {
                    launcher.launch(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
                    return kotlin.Unit.INSTANCE;
                }
            } else {
                String[] needed = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                        ? new String[] {Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}
                        : new String[] {Manifest.permission.ACCESS_FINE_LOCATION};
                for (String permission : needed) {
                    if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                        launcher.launch(needed);
                        return kotlin.Unit.INSTANCE;
                    }
                }
            }
        }
        next.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
