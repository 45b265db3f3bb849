package unnamed;

import java.util.Map;

/**
 * The arguments of a support command (SupportCommand.args): named string values. In JSON it is the object of those values
 * itself (a value class around the map).
 */
public final class SupportArgs {
    public final Map<String, String> values;

    public SupportArgs(Map<String, String> values) {
        this.values = values;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SupportArgs && values.equals(((SupportArgs) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "SupportArgs(values=" + values + ")";
    }
}
