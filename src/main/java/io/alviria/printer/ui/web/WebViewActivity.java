package io.alviria.printer.ui.web;

import android.app.Activity;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import unnamed.Objects2;

/**
 * MINIMAL, for the web-view work to fill in: the activity that hosts the POS page. Written by the update work only
 * as far as BootReceiver (starts it to reopen the POS) and UpdateManager (reads whether it is visible) need it.
 */
public class WebViewActivity extends Activity {
    public boolean visible;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Objects2.activityRef = new WeakReference<>(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        visible = true;
    }

    @Override
    protected void onStop() {
        visible = false;
        super.onStop();
    }
}
