package unnamed;

// Stands in for Gson's TypeAdapterFactory (compile-only).
public interface TypeAdapterFactory {
    TypeAdapter create(Gson context, TypeToken typeRef);
}
