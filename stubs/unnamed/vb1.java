package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

// Stands in for okhttp3.OkHttpClient (obfuscated name): built from a ub1, it hands on to the served client.
public final class vb1 {
    public final OkHttpClient a;

    public vb1(ub1 builder) {
        this.a = new OkHttpClient.Builder()
                .connectTimeout(builder.r, TimeUnit.MILLISECONDS)
                .readTimeout(builder.s, TimeUnit.MILLISECONDS)
                .build();
    }
}
