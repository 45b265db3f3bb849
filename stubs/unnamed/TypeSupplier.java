package unnamed;

// Compile-only stand-in for the descriptor suppliers of kotlinx-serialization-json's JsonElementSerializer (kinds 4-8).
public class TypeSupplier {
    public final int kind;

    public TypeSupplier(int kind) {
        this.kind = kind;
    }
}
