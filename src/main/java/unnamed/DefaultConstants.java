package unnamed;

public abstract class DefaultConstants {

    /**
     * Set once from ColorUtil.UNSPECIFIED when the class loads.
     */
    public static final long DEFAULT_VALUE;

    static {
        int initMarker = ColorUtil.INIT_MARKER;
        DEFAULT_VALUE = ColorUtil.UNSPECIFIED;
    }
}
