/*
 * Activity that finishes itself in onCreate without showing any content.
 */
package io.alviria.printer;

import android.app.Activity;
import android.os.Bundle;

public final class UsbGrantActivity extends Activity {
    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.finish();
    }
}
