/*
 * Exposes a default long value equal to ColorUtil's unspecified marker.
 */
package unnamed;

public abstract class DefaultConstants {

    public static final long DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = ColorUtil.UNSPECIFIED;
    }
}
