package unnamed;

// Stands in for Gson's TypeToken (compile-only): the raw class of the requested type.
public final class TypeRef {
    public final Class rawType;

    public TypeRef(Class rawType) {
        this.rawType = rawType;
    }
}
