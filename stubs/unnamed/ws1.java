package unnamed;

import java.io.Closeable;

import okhttp3.Response;

// Stands in for okhttp3.Response (obfuscated name): g = status code, j = body; closing it closes the served response.
public final class ws1 implements Closeable {
    public final Response a;
    public final int g;
    public final ys1 j;

    public ws1(Response response) {
        this.a = response;
        this.g = response.code();
        this.j = new ys1(response.body());
    }

    @Override
    public void close() {
        a.close();
    }
}
