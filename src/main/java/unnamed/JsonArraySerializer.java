/*
 * Converts a JsonArray to and from a serialized list whose elements are handled by
 * JsonElementSerializer, through one shared stateless instance. deserialize reads a whole list and
 * wraps it. serialize opens a collection sized to the array, writes each element by index and then
 * closes it.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonArray;

public final class JsonArraySerializer implements KSerializer {
    public static final JsonArraySerializer INSTANCE = new JsonArraySerializer();

    public static final SerialDescriptor DESCRIPTOR = JsonArrayDescriptor.INSTANCE;

    /**
     * Decodes a list of JSON elements through ArrayListSerializer and wraps it in a new JsonArray.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        JsonElementSerializers.verify(decoder);
        KSerializer elementSerializer = JsonElementSerializer.INSTANCE;
        return new JsonArray((List) new ArrayListSerializer(elementSerializer).deserialize(decoder));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        JsonArray array = (JsonArray) value;
        JsonElementSerializers.verify(encoder);
        KSerializer elementSerializer = JsonElementSerializer.INSTANCE;
        // A new list descriptor is built on every serialize call. requireNonNull throws
        // NullPointerException if JsonElementSerializer.DESCRIPTOR is null.
        ArrayListClassDesc listDescriptor = new ArrayListClassDesc(Objects.requireNonNull(JsonElementSerializer.DESCRIPTOR));
        int size = array.size();
        CompositeEncoder listEncoder = encoder.beginCollection(listDescriptor, size);
        Iterator it = array.iterator();
        // The iterator advances once per index, so element i is written at index i, from 0 to size
        // - 1. An empty array writes no elements.
        for (int i = 0; i < size; i++) {
            listEncoder.encodeSerializableElement(listDescriptor, i, elementSerializer, it.next());
        }
        // This must come after the last element, so that the collection opened by beginCollection
        // is closed.
        listEncoder.endStructure(listDescriptor);
    }
}
