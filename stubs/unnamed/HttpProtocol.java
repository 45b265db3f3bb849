// Compile-only stand-in for OkHttp's Protocol as PrinterScreens.parseProtocol names it.
package unnamed;

public enum HttpProtocol {
    HTTP_1_0, HTTP_1_1, H2_PRIOR_KNOWLEDGE, HTTP_2, SPDY_3, QUIC
}
