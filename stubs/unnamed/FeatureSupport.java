// Stands in for androidx.webkit's WebViewFeature.isFeatureSupported (Google's repository is not reachable). The
// features getInfo asks about (PAYMENT_REQUEST, WEB_AUTHENTICATION) are reached only through androidx.webkit's
// boundary interfaces to the WebView provider; without that library no feature can be used, so none is reported.
package unnamed;

public final class FeatureSupport {
    private FeatureSupport() {
    }

    public static boolean isSupported(String feature) {
        return false;
    }
}
