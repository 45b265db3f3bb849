package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

// Compile-only stand-in for kotlinx-serialization's ClassSerialDescriptorBuilder as JsonElementSerializer fills it
// (element(name, descriptor)).
public class TypeRegistry {
    public final Map<String, DeferredType> elements = new LinkedHashMap<>();

    public static void register(TypeRegistry registry, String name, DeferredType type) {
        registry.elements.put(name, type);
    }
}
