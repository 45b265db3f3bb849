// Compile-only stand-in for a Compose Modifier.Node interface (focus requester node) under its R8 name.
package unnamed;

public interface tf0 {
}
