// Compile-only stand-in for a composition local's type as ContentLambda reads it.
package unnamed;

public class ComposerLocal {
}
