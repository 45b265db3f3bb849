package unnamed;

// Stands in for kotlinx.serialization.json's JsonArrayDescriptor (obfuscated name; compile-only).
public final class et0 implements j12 {
    public static final et0 b = new et0();

    private et0() {
    }
}
