/*
 * Holds one shared DefaultInstance built with the argument 1.
 */
package unnamed;

public abstract class DefaultHolder {
    public static final DefaultInstance DEFAULT = new DefaultInstance(1);
}
