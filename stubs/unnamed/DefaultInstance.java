// Compile-only stand-in for the unidentified library type of DefaultHolder's shared instance (one class for
// several roles: the int tells which).
package unnamed;

public class DefaultInstance {
    public DefaultInstance(int kind) {
    }
}
