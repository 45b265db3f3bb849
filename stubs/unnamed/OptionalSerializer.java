// Compile-only stand-in for kotlinx-serialization's NullableSerializer.
package unnamed;

public final class OptionalSerializer implements ValueSerializer {
    private final ValueSerializer inner;

    public OptionalSerializer(ValueSerializer inner) {
        this.inner = inner;
    }

    @Override
    public Descriptor getDescriptor() {
        return () -> true;
    }
}
