// Compile-only stand-in for the Compose scope that ComposableContainer's row content receives (no job reaches it).
package unnamed;

public interface ItemScope {
}
