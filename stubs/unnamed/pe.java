package unnamed;

import java.util.ArrayList;

// Stands in for kotlinx.serialization.internal.ArrayListSerializer (obfuscated name; compile-only): i = deserialize.
public final class pe {
    public final gv0 elementSerializer;

    public pe(gv0 elementSerializer) {
        this.elementSerializer = elementSerializer;
    }

    public Object i(f10 decoder) {
        return new ArrayList();
    }
}
