package unnamed;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

// Stands in for okhttp3.ResponseBody (obfuscated name): r = string(); l() is its source, whose k0 = inputStream().
public final class ys1 {
    private final ResponseBody body;

    public ys1(ResponseBody body) {
        this.body = body;
    }

    public ys1 l() {
        return this;
    }

    public InputStream k0() {
        return body.byteStream();
    }

    public String r() throws IOException {
        return body.string();
    }
}
