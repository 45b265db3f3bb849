// Compile-only stand-in for compose-ui's popup layout handle.
package unnamed;

public final class HostHandle {
}
