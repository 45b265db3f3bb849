package unnamed;

// Compile-only stand-in for kotlinx-serialization-json's defer { } descriptor around a supplier.
public class DeferredDescriptor {
    public final DescriptorSupplier supplier;

    public DeferredDescriptor(DescriptorSupplier supplier) {
        this.supplier = supplier;
    }
}
