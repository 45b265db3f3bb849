package unnamed;

// R8-merged static holder: an app screen and library helpers (compose state, serialization, require), one member a
// block.
public final class Preconditions {
    private Preconditions() {
    }

    // kotlinx.serialization's PrimitiveSerialDescriptor(serialName, kind).
    public static PrimitiveDescriptor primitive(PrimitiveKind kind, String serialName) {
        return new PrimitiveDescriptor(kind, serialName);
    }
}
