package unnamed;

import io.alviria.printer.ui.web.WebViewActivity;

import java.lang.ref.WeakReference;

/** R8-merged static holder. */
public final class Objects2 {
    private Objects2() {
    }

    // The POS page's activity while one exists (UpdateManager reads whether it is visible).
    public static WeakReference<WebViewActivity> activityRef;
}
