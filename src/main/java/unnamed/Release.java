/*
 * Turns the release manifest into a Release value and back with kotlinx.serialization. Callers get
 * the single Serializer through Release.Companion.serializer(). The descriptor's four elements
 * keep a fixed order. That order gives the element index that deserialize switches on and records
 * in its seen bitmask, and the order in which serialize writes.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The newest release as the release manifest states it: {"versionCode", "version", "url", "sha256"}. The version
 * name is optional; the others are required.
 */
public final class Release {
    public static final Companion Companion = new Companion();

    public final int versionCode;
    public final String version;
    public final String url;
    public final String sha256;

    public Release(int versionCode, String version, String url, String sha256) {
        this.versionCode = versionCode;
        this.version = version;
        this.url = url;
        this.sha256 = sha256;
    }

    public static final class Companion {
        public KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    /** Its serializer, in the form the serialization plugin generates. */
    public static final class Serializer implements KSerializer {
        public static final Serializer INSTANCE = new Serializer();
        /**
         * The order of the addElement calls below sets indexes 0 to 3. The switch, the seen bits
         * and the required mask all depend on that order, so adding or reordering elements means
         * changing all three.
         */
        private static final PluginGeneratedSerialDescriptor DESCRIPTOR =
                new PluginGeneratedSerialDescriptor("io.alviria.printer.update.Release", null, 4);
        private static final kotlinx.serialization.KSerializer<String> NULLABLE_STRING =
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);

        static {
            DESCRIPTOR.addElement("versionCode", false);
            DESCRIPTOR.addElement("version", true);
            DESCRIPTOR.addElement("url", false);
            DESCRIPTOR.addElement("sha256", false);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return DESCRIPTOR;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            SerialDescriptor descriptor = DESCRIPTOR;
            CompositeDecoder in = decoder.beginStructure(descriptor);
            // Bit n is set when element n is decoded. Repeated keys just set the same bit again.
            int seen = 0;
            // These are the start values for absent fields. A missing version stays null. Missing
            // required fields are caught by the mask check after the loop.
            int versionCode = 0;
            String version = null;
            String url = null;
            String sha256 = null;
            for (int index = in.decodeElementIndex(descriptor); index != CompositeDecoder.DECODE_DONE; index = in.decodeElementIndex(descriptor)) {
                switch (index) {
                    case 0: versionCode = in.decodeIntElement(descriptor, 0); break;
                    // The current version is passed as the previous value, so a repeated key can
                    // be merged or replaced by the format.
                    case 1: version = in.decodeNullableSerializableElement(descriptor, 1, NULLABLE_STRING, version); break;
                    case 2: url = in.decodeStringElement(descriptor, 2); break;
                    case 3: sha256 = in.decodeStringElement(descriptor, 3); break;
                    default: throw new UnknownFieldException(index);
                }
                seen |= 1 << index;
            }
            in.endStructure(descriptor);
            // 0b1101 marks versionCode, url and sha256 as required. For example, if only
            // versionCode and url arrive, seen is 0b0101, so seen & 0b1101 is 0b0101, which
            // differs from the mask, and sha256 is reported missing.
            if ((seen & 0b1101) != 0b1101) {
                PluginExceptionsKt.throwMissingFieldException(seen, 0b1101, descriptor);
            }
            return new Release(versionCode, version, url, sha256);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            Release release = (Release) value;
            SerialDescriptor descriptor = DESCRIPTOR;
            CompositeEncoder out = encoder.beginStructure(descriptor);
            out.encodeIntElement(descriptor, 0, release.versionCode);
            // A null version is left out unless the encoder asks for default values. The three
            // required fields are always written.
            if (out.shouldEncodeElementDefault(descriptor, 1) || release.version != null) {
                out.encodeNullableSerializableElement(descriptor, 1, NULLABLE_STRING, release.version);
            }
            out.encodeStringElement(descriptor, 2, release.url);
            out.encodeStringElement(descriptor, 3, release.sha256);
            out.endStructure(descriptor);
        }
    }
}
