package unnamed;

// Stands in for the boxed kotlin.UByte (its constructor is not reachable from Java): the byte it wraps.
public final class UByte {
    public final byte data;

    public UByte(byte data) {
        this.data = data;
    }
}
