/*
 * Context element that receives events through its accept method.
 */
package unnamed;

public interface EventListener extends ContextElement {
    void accept(Event event);
}
