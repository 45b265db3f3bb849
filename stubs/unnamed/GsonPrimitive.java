/*
 * Holds only strings; Gson's JsonPrimitive also wraps numbers, booleans and characters.
 */
package unnamed;

import java.util.Objects;

// Stands in for Gson's JsonPrimitive, for a string value.
public final class GsonPrimitive extends GsonElement {
    public final Object value;

    public GsonPrimitive(String value) {
        this.value = Objects.requireNonNull(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GsonPrimitive && ((GsonPrimitive) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
