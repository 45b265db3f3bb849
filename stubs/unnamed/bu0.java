package unnamed;

// Stands in for Gson's JsonNull (obfuscated name); d is the single instance.
public final class bu0 extends ot0 {
    public static final bu0 d = new bu0();

    private bu0() {
    }
}
