/*
 * Builds a single static ComposableLambdaImpl around ComposableSingletons.content when the class
 * loads.
 */
package unnamed;

public abstract class ShapeDefaults {
    public static final ComposableLambdaImpl instance = new ComposableLambdaImpl(818736383, ComposableSingletons.content, false);
}
