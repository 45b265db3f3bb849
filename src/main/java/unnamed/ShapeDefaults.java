package unnamed;

public abstract class ShapeDefaults {
    /**
     * A single instance is created at class load and shared by every reader.
     */
    public static final at instance = new at(818736383, k7.h, false);
}
