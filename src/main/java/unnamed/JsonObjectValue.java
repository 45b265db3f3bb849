package unnamed;

public final class JsonObjectValue extends ot0 {
    public final a11 entries = new a11();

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
        // A null value is stored as bu0.d, not skipped, so the key is still present afterwards.
        ot0 element = value == null ? bu0.d : new lu0(value);
        this.entries.put(key, element);
    }
}
