/*
 * Writes SupportArgs as a plain string-to-string map, passing every step to one shared map
 * serializer so the wrapper adds no extra level. For example, the JSON {"a":"b"} decodes to a
 * SupportArgs whose values are {a=b}.
 */
package unnamed;

import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

/** Serializer of SupportArgs: the map of values, as the serialization plugin writes a value class. */
public final class SupportArgsSerializer implements KSerializer<SupportArgs> {
    public static final SupportArgsSerializer INSTANCE = new SupportArgsSerializer();
    private static final KSerializer<Map<String, String>> VALUES =
            BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        // Because the descriptor is the map's own, formats see this type exactly as a bare map.
        return VALUES.getDescriptor();
    }

    @Override
    public SupportArgs deserialize(Decoder decoder) {
        return new SupportArgs(VALUES.deserialize(decoder));
    }

    @Override
    public void serialize(Encoder encoder, SupportArgs value) {
        VALUES.serialize(encoder, value.values);
    }
}
