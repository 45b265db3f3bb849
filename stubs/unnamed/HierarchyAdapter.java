package unnamed;

// Stands in for the anonymous TypeAdapter of Gson's TypeAdapters.newTypeHierarchyFactory (compile-only).
public final class HierarchyAdapter extends TypeAdapter {
    public final SingleTypeAdapterFactory factory;
    public final Class requestedType;

    public HierarchyAdapter(SingleTypeAdapterFactory factory, Class requestedType) {
        this.factory = factory;
        this.requestedType = requestedType;
    }
}
