package unnamed;

public final class ClosableSource implements AutoCloseable, dz {
    public final uy source;

    public ClosableSource(uy source) {
        this.source = source;
    }

    @Override
    public final void close() {
        kv0.w(this.source, null);
    }

    @Override
    public final uy r() {
        return this.source;
    }
}
