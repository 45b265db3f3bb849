/*
 * deserialize never reads from the decoder and always returns an empty list, whereas
 * kotlinx.serialization's serializer decodes the elements.
 */
package unnamed;

import java.util.ArrayList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;

// Stands in for kotlinx.serialization.internal.ArrayListSerializer (internal there; compile-only).
public final class ArrayListSerializer {
    public final KSerializer elementSerializer;

    public ArrayListSerializer(KSerializer elementSerializer) {
        this.elementSerializer = elementSerializer;
    }

    public Object deserialize(Decoder decoder) {
        return new ArrayList();
    }
}
