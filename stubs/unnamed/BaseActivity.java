// Stand-in for androidx's ComponentActivity: a lifecycle the screens can read, a view-model store (kept across
// configuration changes, cleared when the activity is really destroyed), default creation extras, and the
// registry behind the permission and activity-result launchers.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class BaseActivity extends Activity implements LifecycleOwnerRef {
    final HashMap<String, ViewModel> viewModels = new HashMap<>();
    final HashMap<Integer, ActivityLauncher> launchers = new HashMap<>();
    final LifecycleHolder lifecycle = new LifecycleHolder();
    public boolean visible;

    @Override
    public LifecycleHolder getLifecycle() {
        return lifecycle;
    }

    public CreationExtras defaultCreationExtras() {
        return new CreationExtras(this);
    }

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        // View models outlive a configuration change: the activity before it handed its store on.
        if (getLastNonConfigurationInstance() instanceof HashMap<?, ?> kept) {
            for (Map.Entry<?, ?> e : kept.entrySet()) viewModels.put((String) e.getKey(), (ViewModel) e.getValue());
        }
        lifecycle.state = LifecycleState.CREATED;
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.state = LifecycleState.STARTED;
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.state = LifecycleState.RESUMED;
        visible = true;
    }

    @Override
    protected void onPause() {
        visible = false;
        lifecycle.state = LifecycleState.STARTED;
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.state = LifecycleState.CREATED;
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.state = LifecycleState.DESTROYED;
        if (!isChangingConfigurations()) {
            for (ViewModel vm : viewModels.values()) vm.clear();
            viewModels.clear();
        }
        super.onDestroy();
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return viewModels;
    }

    int register(ActivityLauncher launcher) {
        // Request codes count up from 0x4200 in registration order, so the third launcher gets
        // 0x4202. The androidx registry instead picks random codes from 0x10000 up. A result is
        // routed back only by the code handed out here.
        int code = 0x4200 + launchers.size();
        launchers.put(code, launcher);
        return code;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityLauncher l = launchers.get(requestCode);
        if (l == null) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        Map<String, Boolean> granted = new LinkedHashMap<>();
        for (int i = 0; i < permissions.length; i++) {
            granted.put(permissions[i], i < grantResults.length && grantResults[i] == 0);
        }
        l.deliver(l.contract.kind == 1 ? granted.values().stream().allMatch(b -> b) : granted);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityLauncher l = launchers.get(requestCode);
        if (l == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        l.deliver(new ActivityResult(data, resultCode));
    }
}
