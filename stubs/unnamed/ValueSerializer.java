// Compile-only stand-in for kotlinx-serialization's KSerializer (its descriptor's nullability).
package unnamed;

public interface ValueSerializer {
    Descriptor getDescriptor();

    interface Descriptor {
        boolean isNullable();
    }
}
