package unnamed

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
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
        return PairingResult(reply.getLong("deviceId"), reply.getString("token"), reply.optString("storeName").takeUnless { it.isEmpty() })
    }

    override suspend fun sendCallerIdEvent(number: String, name: String?) {
        call("POST", "/api/caller-id", JSONObject().put("number", number).put("name", name ?: JSONObject.NULL))
    }

    private companion object {
        val jsonType = "application/json; charset=utf-8".toMediaType()
    }
}
