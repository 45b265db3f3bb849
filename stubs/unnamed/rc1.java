package unnamed;

// Stands in for kotlinx.serialization.json's JsonElementSerializersKt.verify (obfuscated name; compile-only): h checks
// a decoder, g an encoder.
public final class rc1 {
    private rc1() {
    }

    public static void h(f10 decoder) {
    }

    public static void g(g72 encoder) {
    }
}
