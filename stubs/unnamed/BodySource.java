package unnamed;

import okio.Buffer;

// Stands in for okhttp's Http1ExchangeCodec.AbstractSource (compile-only: the source is empty).
public abstract class BodySource {
    public final ConnectionCodec codec;
    public boolean closed;

    protected BodySource(ConnectionCodec codec) {
        this.codec = codec;
    }

    public long read(long byteCount, Buffer sink) {
        return -1L;
    }

    public void endOfInput() {
    }

    public abstract void close();
}
