// Compile-only stand-in for the interface PackedLongValue implements; no members are called.
package unnamed;

public interface ValueHolder {
}
