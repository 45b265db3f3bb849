package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

// Compile-only stand-in for kotlinx-serialization's ClassSerialDescriptorBuilder as JsonElementSerializer fills it
// (element(name, descriptor), the outlined form of its element call with the defaults).
public class DescriptorBuilder {
    public final Map<String, DeferredDescriptor> elements = new LinkedHashMap<>();

    public static void element(DescriptorBuilder builder, String name, DeferredDescriptor descriptor) {
        builder.elements.put(name, descriptor);
    }
}
