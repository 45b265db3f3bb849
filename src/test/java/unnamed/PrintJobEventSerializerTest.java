/*
 * Checks the JSON form of a print job event with the default Json of kotlinx.serialization. A
 * pending job that leaves out its optional fields decodes with their defaults and survives an
 * encode and a decode through PrintJobEventSerializer. A payload without createdAt is rejected
 * with an error that names that field.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrintJobEventSerializerTest {
    private final Json json = Json.Default;

    @Test
    public void pendingJobDecodesWithDefaultsAndRoundTrips() {
        PrintJobEvent event = json.decodeFromString(PrintJobEvent.Companion.serializer(),
                "{\"jobId\":7,\"printerId\":3,\"markup\":\"<BOLD>Hi\",\"kickDrawer\":true,\"createdAt\":\"2026-01-01T10:00:00.000Z\"}");
        // Version, role, copies and orderId are absent from the input, so these checks pin their
        // decoded defaults: 1, RECEIPT, 1 and null.
        assertEquals(1, event.version);
        assertEquals(7L, event.jobId);
        assertEquals("RECEIPT", event.role);
        assertEquals(1, event.copies);
        assertTrue(event.kickDrawer);
        assertNull(event.orderId);
        String text = json.encodeToString(PrintJobEventSerializer.INSTANCE, event);
        assertEquals(event, json.decodeFromString(PrintJobEventSerializer.INSTANCE, text));
    }

    @Test
    public void missingRequiredFieldIsRejected() {
        try {
            json.decodeFromString(PrintJobEventSerializer.INSTANCE, "{\"jobId\":7,\"printerId\":3}");
            // Reaching this line means decoding accepted the payload despite its missing fields.
            fail();
        } catch (SerializationException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("createdAt"));
        }
    }
}
