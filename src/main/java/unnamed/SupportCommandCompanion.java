/*
 * Hands out the single SupportCommandSerializer, so callers need not reach its INSTANCE field.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/** SupportCommand's companion: its serializer. */
public final class SupportCommandCompanion {
    public final KSerializer<SupportCommand> serializer() {
        return SupportCommandSerializer.INSTANCE;
    }
}
