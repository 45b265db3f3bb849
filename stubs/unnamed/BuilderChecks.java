package unnamed;

// Stands in for PrimitiveArrayBuilder.ensureCapacity$default: room for one more element before an append.
public final class BuilderChecks {
    private BuilderChecks() {
    }

    public static void check(IntArrayBuilder builder) {
        builder.ensureCapacity(builder.size + 1);
    }
}
