/*
 * Context element that exposes a single value through getValue.
 */
package unnamed;

public interface ValueSupplier extends ContextElement {
    Object getValue();
}
