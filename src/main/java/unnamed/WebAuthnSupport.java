package unnamed;

/**
 * Whether the web view was set up to answer the page's WebAuthn requests (WebViewActivity turns it on
 * where the WebView offers the feature); getInfo reports it.
 */
public final class WebAuthnSupport {
    public static volatile boolean available;

    private WebAuthnSupport() {
    }
}
