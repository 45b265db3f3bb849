// Compile-only stand-in for the unidentified library type of DefaultHolder's shared instance (R8-merged: the int
// tells the merged class).
package unnamed;

public class DefaultInstance {
    public DefaultInstance(int kind) {
    }
}
