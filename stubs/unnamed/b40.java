package unnamed;

import okhttp3.Request;

// Stands in for okhttp3.Request.Builder (obfuscated name): q = url, m = header, e = build.
public final class b40 {
    private final Request.Builder builder = new Request.Builder();

    public b40 q(String url) {
        builder.url(url);
        return this;
    }

    public b40 m(String name, String value) {
        builder.header(name, value);
        return this;
    }

    public oc e() {
        return new oc(builder.build());
    }
}
