package unnamed;

// Stands in for a library singleton that ApkUpdater reads and never uses (obfuscated name; compile-only).
public final class nr1 {
    public static final nr1 a = new nr1();

    private nr1() {
    }
}
