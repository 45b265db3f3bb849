// Stand-in for androidx activity's ActivityResultLauncher: starts the activity or asks for the permissions
// through the hosting BaseActivity, whose result calls the callback of the latest composition.
package unnamed;

import android.content.Intent;

import kotlin.jvm.functions.Function1;

public final class ActivityLauncher implements PermissionRequester {
    final ActivityContract contract;
    final BaseActivity activity;
    final int requestCode;
    Function1 onResult;

    ActivityLauncher(ActivityContract contract, BaseActivity activity) {
        this.contract = contract;
        this.activity = activity;
        this.requestCode = activity.register(this);
    }

    public void launch(Object input) {
        if (contract.kind == 0) {
            activity.startActivityForResult((Intent) input, requestCode);
        } else {
            String[] permissions = input instanceof String s ? new String[] {s} : (String[]) input;
            activity.requestPermissions(permissions, requestCode);
        }
    }

    @Override
    public void requestPermission(String permission) {
        launch(permission);
    }

    void deliver(Object result) {
        if (onResult != null) onResult.invoke(result);
    }
}
