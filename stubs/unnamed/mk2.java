// Stand-in name for kotlin.Unit as the shrunk code reads it (a = the instance).
package unnamed;

public final class mk2 {
    public static final mk2 a = new mk2();

    private mk2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
