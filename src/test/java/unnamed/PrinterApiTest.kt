/*
 * Drives PrinterApi against StubPosServer. Jobs queued through the operator endpoints are listed,
 * fetched and acknowledged by a paired client, and the operator listing then shows each outcome. A
 * client whose token provider gives null is refused with a 401 that carries the reason
 * UNAUTHORIZED.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrinterApiTest {
    private val stub = StubPosServer()

    @After
    fun stop() = stub.close()

    @Test
    fun pendingJobsContentAndAcknowledgementRoundTrip() = runBlocking {
        val (api, deviceId) = stub.pairedApi()
        stub.admin("POST", "/admin/devices/$deviceId/print-jobs", """{"printerId":7,"markup":"<BOLD>Table 4","role":"KITCHEN","copies":2,"orderId":55}""")
        // This job sets fetch and gives no role, so the pending list reports it as RECEIPT with no
        // markup, and getPrintJob is needed to get its markup.
        stub.admin("POST", "/admin/devices/$deviceId/print-jobs", """{"printerId":7,"markup":"<CUT>","fetch":true}""")

        val pending = api.getPendingPrintJobs(limit = 20)
        assertEquals(listOf("KITCHEN", "RECEIPT"), pending.map { it.role })
        val first = pending[0]
        assertEquals(listOf(7L, 2, 55L, "<BOLD>Table 4"), listOf(first.printerId, first.copies, first.orderId, first.markup))
        assertNull(pending[1].markup)
        assertEquals("<CUT>", api.getPrintJob(pending[1].jobId).markup)

        api.acknowledgePrintJob(first.jobId, printed = true, errorMessage = null)
        api.acknowledgePrintJob(pending[1].jobId, printed = false, errorMessage = "Printer is switched off")
        // Both acknowledgements take the jobs off the pending list, whether the job printed or
        // failed.
        assertEquals(emptyList<Long>(), api.getPendingPrintJobs(limit = 20).map { it.jobId })
        // The test relies on the operator listing keeping queue order, so index 0 is the kitchen
        // job and index 1 is the one that failed.
        val jobs = JSONArray(stub.admin("GET", "/admin/devices/$deviceId/print-jobs"))
        assertEquals("PRINTED", jobs.getJSONObject(0).getString("status"))
        assertEquals("Printer is switched off", jobs.getJSONObject(1).getString("errorMessage"))
    }

    @Test
    fun anUnpairedDeviceGetsUnauthorized() = runBlocking {
        val failure = runCatching { PrinterApi({ stub.server.url() }, { null }).getPendingPrintJobs(limit = 20) }.exceptionOrNull()
        val http = failure as HttpException
        assertEquals(401 to "UNAUTHORIZED", http.statusCode to http.reason)
    }
}
