package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    /**
     * Every call returns the same HeldSerializer.INSTANCE.
     */
    public final KSerializer serializer() {
        return HeldSerializer.INSTANCE;
    }
}
