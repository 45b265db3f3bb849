// Compile-only stand-in for compose-ui-text's FontStyle value class.
package unnamed;

public class FontStyleHolder {
    public int value;
}
