package unnamed;

// Stands in for Gson's TypeToken (compile-only): the raw class of the requested type.
public final class TypeToken {
    public final Class rawType;

    public TypeToken(Class rawType) {
        this.rawType = rawType;
    }
}
