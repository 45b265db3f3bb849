package unnamed

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * The app's client of the POS server. [serverUrl] gives the server URL setting at each call; [deviceToken]
 * the token this device got when it was paired (null before), sent as a bearer token. An error answer
 * throws [HttpException] with the status and the body's "reason".
 */
class PrinterApi(
    private val serverUrl: () -> String,
    private val deviceToken: () -> String?,
) : CallerIdPublisher {
    private val client = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .build()

    private suspend fun call(method: String, path: String, body: JSONObject? = null): String = withContext(Dispatchers.IO) {
        val request = Request.Builder().url(serverUrl().trimEnd('/') + path)
        deviceToken()?.let { request.header("Authorization", "Bearer $it") }
        request.method(method, body?.toString()?.toRequestBody(jsonType))
        client.newCall(request.build()).execute().use { response ->
            val text = response.body?.string().orEmpty()
            if (!response.isSuccessful) {
                val reason = runCatching { JSONObject(text).optString("reason") }.getOrNull()
                throw HttpException(response.code, reason?.takeUnless { it.isEmpty() })
            }
            text
        }
    }

    /** Pairs this device with a store by the six-digit code the store issued. */
    suspend fun pairDevice(code: String): PairingResult {
        val reply = JSONObject(call("POST", "/api/pair", JSONObject().put("code", code)))
        return PairingResult(reply.getLong("deviceId"), reply.getString("token"), reply.text("storeName"))
    }

    /** The print jobs waiting for this device, oldest first, at most [limit]. */
    suspend fun getPendingPrintJobs(limit: Int = 20): List<PrintJobEvent> =
        json.decodeFromString(ListSerializer(PrintJobEvent.Companion.serializer()), call("GET", "/api/print-jobs/pending?limit=$limit"))

    /** One job with its content (markup), for a job listed without it. */
    suspend fun getPrintJob(jobId: Long): PrintJobEvent =
        json.decodeFromString(PrintJobEvent.Companion.serializer(), call("GET", "/api/print-jobs/$jobId"))

    /** Tells the server the job was printed, or failed with [errorMessage]. */
    suspend fun acknowledgePrintJob(jobId: Long, printed: Boolean, errorMessage: String?) {
        call("POST", "/api/print-jobs/$jobId/ack", JSONObject().put("printed", printed).put("errorMessage", errorMessage ?: JSONObject.NULL))
    }

    /** The printers the server keeps for this device. */
    suspend fun listPrintersForDevice(): List<RemotePrinter> {
        val list = JSONArray(call("GET", "/api/printers"))
        return (0 until list.length()).map { remotePrinter(list.getJSONObject(it)) }
    }

    /** Creates the printer on the server (no remoteId yet) or updates it; gives the server's copy. */
    suspend fun upsertPrinter(entity: PrinterEntity): RemotePrinter {
        val body = JSONObject()
            .put("id", entity.remoteId ?: JSONObject.NULL)
            .put("name", entity.name)
            .put("role", entity.role.name)
            .put("template", entity.template.name)
            .put("transport", entity.transport.name)
            .put("address", entity.address)
            .put("model", entity.model)
            .put("deviceName", entity.deviceName ?: JSONObject.NULL)
            .put("usbVendorId", entity.usbVendorId ?: JSONObject.NULL)
            .put("usbProductId", entity.usbProductId ?: JSONObject.NULL)
            .put("paperWidthMm", entity.paperWidth)
            .put("codePage", entity.codePage)
            .put("copies", entity.copies)
            .put("cashDrawer", entity.cashDrawer)
            .put("autoCut", entity.autoCut)
            .put("enabled", entity.enabled)
            .put("isDefault", entity.isDefault)
        return remotePrinter(JSONObject(call("POST", "/api/printers", body)))
    }

    suspend fun removePrinterFromDevice(remoteId: Long) {
        call("DELETE", "/api/printers/$remoteId")
    }

    private fun remotePrinter(item: JSONObject) = RemotePrinter(
        item.getLong("id"),
        item.getString("name"),
        item.text("role"),
        item.text("template"),
        item.text("transport"),
        item.text("address"),
        item.text("model"),
        item.text("deviceName"),
        item.number("usbVendorId"),
        item.number("usbProductId"),
        item.optInt("paperWidthMm", 80),
        item.optInt("codePage", 0),
        item.optInt("copies", 1),
        item.optBoolean("cashDrawer"),
        item.optBoolean("autoCut"),
        item.optBoolean("enabled", true),
        item.optBoolean("isDefault"),
        item.text("updatedAt"),
    )

    // Android's optString gives "null" for a JSON null, so nulls are read here.
    private fun JSONObject.text(key: String): String? = if (isNull(key)) null else getString(key)

    private fun JSONObject.number(key: String): Int? = if (isNull(key)) null else getInt(key)

    override suspend fun sendCallerIdEvent(number: String, name: String?) {
        call("POST", "/api/caller-id", JSONObject().put("number", number).put("name", name ?: JSONObject.NULL))
    }

    /**
     * Till sign-in under the page's [nonce]: "now" opens it, "resume" and "poll" ask how it stands. Gives the
     * signed-in name and ticket, both null while it waits.
     */
    suspend fun tillSignIn(action: String, nonce: String): Pair<String?, String?> {
        val reply = JSONObject(call("POST", "/api/till-sign-in", JSONObject().put("action", action).put("nonce", nonce)))
        return reply.text("name") to reply.text("ticket")
    }

    private companion object {
        val jsonType = "application/json; charset=utf-8".toMediaType()
        val json = Json { ignoreUnknownKeys = true }
    }
}
