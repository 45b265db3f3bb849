package unnamed;

import java.util.ArrayList;
import java.util.List;

// Stands in for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor (compile-only): serial name and the
// elements added, with their optional flags.
public final class PluginDescriptor implements Descriptor {
    public final String serialName;
    public final StructSerializer serializer;
    public final List<String> names = new ArrayList<>();
    public final List<Boolean> optional = new ArrayList<>();

    public PluginDescriptor(String serialName, StructSerializer serializer, int elementsCount) {
        this.serialName = serialName;
        this.serializer = serializer;
    }

    public void addElement(boolean isOptional, String name) {
        names.add(name);
        optional.add(isOptional);
    }
}
