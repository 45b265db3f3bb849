/*
 * Gives PrintJobEvent's serializer by handing back the one shared PrintJobEventSerializer
 * instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/** PrintJobEvent's companion: its serializer. */
public final class PrintJobEventCompanion {
    public final KSerializer<PrintJobEvent> serializer() {
        return PrintJobEventSerializer.INSTANCE;
    }
}
