package unnamed;

public final class JsonObjectValue extends GsonElement {
    public final TreeMapImpl entries = new TreeMapImpl();

    @Override
    public final boolean equals(Object obj) {
        // Equality depends only on the entries, not on identity or insertion history.
        return obj == this || (obj instanceof JsonObjectValue && ((JsonObjectValue) obj).entries.equals(this.entries));
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode();
    }

    public final void put(String key, String value) {
        // A null value is stored as GsonNull.INSTANCE, not skipped, so the key is still present afterwards.
        GsonElement element = value == null ? GsonNull.INSTANCE : new GsonPrimitive(value);
        this.entries.put(key, element);
    }
}
