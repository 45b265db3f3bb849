// Compile-only stand-in for the context element that EventListener and ValueSupplier extend (unidentified library).
package unnamed;

public interface ContextElement {
}
