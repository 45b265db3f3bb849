package unnamed;

import kotlinx.serialization.KSerializer;

/** ScanConfig's (SupportCommand's) companion: its serializer. */
public final class ScanConfigCompanion {
    public final KSerializer<ScanConfig> serializer() {
        return ScanConfigSerializer.INSTANCE;
    }
}
