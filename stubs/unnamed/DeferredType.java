package unnamed;

// Compile-only stand-in for kotlinx-serialization-json's defer { } descriptor around a supplier.
public class DeferredType {
    public final TypeSupplier supplier;

    public DeferredType(TypeSupplier supplier) {
        this.supplier = supplier;
    }
}
