package unnamed;

// Stands in for kotlinx.serialization.internal.ArrayListClassDesc (obfuscated name; compile-only).
public final class oe implements j12 {
    public final j12 elementDescriptor;

    public oe(j12 elementDescriptor) {
        this.elementDescriptor = elementDescriptor;
    }
}
