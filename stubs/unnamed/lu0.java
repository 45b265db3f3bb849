package unnamed;

import java.util.Objects;

// Stands in for Gson's JsonPrimitive (obfuscated name), for a string value.
public final class lu0 extends ot0 {
    public final Object value;

    public lu0(String value) {
        this.value = Objects.requireNonNull(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof lu0 && ((lu0) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
