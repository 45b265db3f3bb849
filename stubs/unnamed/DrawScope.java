// Compile-only stand-in for compose-ui-graphics' DrawScope (its draw context) as ConditionalDrawAction uses it.
package unnamed;

public class DrawScope {
    public DrawContext drawContext;

    public void begin() {
    }
}
