/*
 * Offers one adapter for a single class. Kind 0 matches only that exact raw type, and any other
 * kind matches the class and its subtypes through a HierarchyAdapter. Unmatched types get null.
 */
package unnamed;

public final class SingleTypeAdapterFactory implements TypeAdapterFactory {

    public final int kind;
    public final Class type;
    public final TypeAdapter adapter;

    public SingleTypeAdapterFactory(Class type, TypeAdapter adapter, int kind) {
        this.kind = kind;
        this.type = type;
        this.adapter = adapter;
    }

    @Override // unnamed.TypeAdapterFactory
    public final TypeAdapter create(Gson context, TypeToken typeRef) {
        TypeAdapter created;
        switch (this.kind) {
            case 0:
                // Exact comparison: when registered for Number, a request for Integer gets null
                // here.
                created = typeRef.rawType == this.type ? this.adapter : null;
                break;
            default:
                Class rawType = typeRef.rawType;
                // Subtypes pass: when registered for Number, an Integer request gets a
                // HierarchyAdapter carrying Integer as its raw type.
                created = this.type.isAssignableFrom(rawType) ? new HierarchyAdapter(this, rawType) : null;
                break;
        }
        return created;
    }

    public final String toString() {
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder("Factory[type=");
                sb.append(this.type.getName());
                sb.append(",adapter=");
                sb.append(this.adapter);
                sb.append("]");
                return sb.toString();
            default:
                StringBuilder sb2 = new StringBuilder("Factory[typeHierarchy=");
                sb2.append(this.type.getName());
                sb2.append(",adapter=");
                sb2.append(this.adapter);
                sb2.append("]");
                return sb2.toString();
        }
    }
}
