package unnamed;

// Stands in for kotlinx.serialization.descriptors.PrimitiveKind (compile-only: the kinds the copies name).
public final class PrimitiveKind {
    public static final PrimitiveKind BYTE = new PrimitiveKind("BYTE");

    public final String name;

    private PrimitiveKind(String name) {
        this.name = name;
    }
}
