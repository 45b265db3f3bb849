package unnamed;

// Stands in for Gson's TypeAdapterFactory (compile-only).
public interface AdapterFactory {
    ValueAdapter create(JsonContext context, TypeRef typeRef);
}
