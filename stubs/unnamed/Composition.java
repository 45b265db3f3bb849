// Compile-only stand-in for Compose runtime's Composition (the object a changelist operation passes to its callback).
package unnamed;

public class Composition {
}
