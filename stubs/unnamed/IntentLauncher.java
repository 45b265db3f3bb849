// Compile-only stand-in for androidx.activity's ActivityResultLauncher as a Runnable launches it (launch(intent, request code)).
package unnamed;

import android.content.Intent;

public interface IntentLauncher {
    void launch(Intent intent, int requestCode);
}
