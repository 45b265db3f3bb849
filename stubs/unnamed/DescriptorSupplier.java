package unnamed;

// Compile-only stand-in for the descriptor suppliers of kotlinx-serialization-json's JsonElementSerializer (kinds 4-8).
public class DescriptorSupplier {
    public final int kind;

    public DescriptorSupplier(int kind) {
        this.kind = kind;
    }
}
