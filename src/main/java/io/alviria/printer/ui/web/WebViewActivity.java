package io.alviria.printer.ui.web;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import unnamed.ActivityRegistry;
import unnamed.BaseActivity;
import unnamed.LastInteractionTracker;
import unnamed.ListUtils;
import unnamed.PrinterWebBridge;
import unnamed.PrinterWebView;

/**
 * Hosts the POS page from the configured server URL, with PrinterWebBridge as the page's JavaScript
 * interface under the name {@link #BRIDGE_NAME}. The screen keeps the orientation the page chose and
 * hides the system bars.
 */
public final class WebViewActivity extends BaseActivity {
    /** The name the page reaches the bridge by (window.FastPrinter). */
    public static final String BRIDGE_NAME = "FastPrinter";

    public PrinterWebView webView;
    public PrinterWebBridge bridge;
    // The bridge's jobs run in this scope (main dispatcher); it ends with the activity.
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityRegistry.registerActivity(this);
        webView = new PrinterWebView(this);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        bridge = new PrinterWebBridge(this, webView, scope);
        webView.addJavascriptInterface(bridge, BRIDGE_NAME);
        setContentView(webView);
        hideSystemBars();
        webView.loadUrl(ListUtils.getContainer(this).appSettings.serverUrl());
    }

    /** Applies the stored orientation and hides the status and navigation bars (they show again on a swipe). */
    public void hideSystemBars() {
        String orientation = ListUtils.getContainer(this).deviceSettings.orientation();
        setRequestedOrientation("portrait".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                : "landscape".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController controller = getWindow().getInsetsController();
            if (controller != null) {
                controller.hide(WindowInsets.Type.systemBars());
                controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        LastInteractionTracker.lastInteractionAt = System.currentTimeMillis();
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        CoroutineScopeKt.cancel(scope, null);
        webView.destroy();
        super.onDestroy();
    }
}
