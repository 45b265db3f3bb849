package unnamed;

// Stands in for kotlinx.serialization.json's JsonElementSerializer (obfuscated name; compile-only): a is the instance,
// b its descriptor.
public final class rt0 implements gv0 {
    public static final rt0 a = new rt0();
    public static final j12 b = new j12() {
    };

    private rt0() {
    }

    @Override
    public j12 c() {
        return b;
    }
}
