package unnamed;

// Stands in for kotlinx.serialization's PrimitiveSerialDescriptor (compile-only): a serial name and a kind.
public final class PrimitiveDescriptor implements Descriptor {
    public final PrimitiveKind kind;
    public final String serialName;

    public PrimitiveDescriptor(PrimitiveKind kind, String serialName) {
        this.kind = kind;
        this.serialName = serialName;
    }
}
