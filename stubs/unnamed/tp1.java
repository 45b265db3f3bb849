package unnamed;

import java.io.IOException;

// Stands in for okhttp3's RealCall (obfuscated name): c = execute, on the served client.
public final class tp1 {
    private final vb1 client;
    private final oc request;

    public tp1(vb1 client, oc request) {
        this.client = client;
        this.request = request;
    }

    public ws1 c() throws IOException {
        return new ws1(client.a.newCall(request.a).execute());
    }
}
