// Compile-only stand-in for the element that IndexedProvider looks up by position.
package unnamed;

public class Element {
}
