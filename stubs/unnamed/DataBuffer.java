package unnamed;

// Stands in for okio.Buffer as the first commit's LengthLimitedSource reads into it (compile-only).
public final class DataBuffer {
}
