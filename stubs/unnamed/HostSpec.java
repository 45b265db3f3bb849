// Compile-only stand-in for compose-ui's popup position provider.
package unnamed;

public interface HostSpec {
    Object properties();
}
