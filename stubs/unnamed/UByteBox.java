package unnamed;

// Stands in for the boxed kotlin.UByte (its constructor is not reachable from Java): the byte it wraps. (Not named
// UByte: in package unnamed that would hide kotlin.UByte from this package's Kotlin files.)
public final class UByteBox {
    public final byte data;

    public UByteBox(byte data) {
        this.data = data;
    }
}
