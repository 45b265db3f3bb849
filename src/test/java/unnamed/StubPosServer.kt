package unnamed

import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import server.PosServer

/** The stub POS server on 127.0.0.1 for a test, with its operator calls and a paired client. */
class StubPosServer : AutoCloseable {
    val server: PosServer = PosServer.start(0)

    fun admin(method: String, path: String, body: String? = null): String {
        val c = URL(server.url() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        if (body != null) {
            c.doOutput = true
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        return c.inputStream.use { String(it.readBytes()) }
    }

    /** Pairs a device through PrinterApi: the paired client and the device's id. */
    fun pairedApi(): Pair<PrinterApi, Long> = runBlocking {
        val code = JSONObject(admin("POST", "/admin/pairing-codes", "{}")).getString("code")
        val pairing = PrinterApi({ server.url() }, { null }).pairDevice(code)
        PrinterApi({ server.url() }, { pairing.token }) to pairing.deviceId
    }

    /** Pairs the app itself the way pairing leaves it: the server URL setting, and device id and token stored. */
    fun pairApp(container: AppContainer): Long = runBlocking {
        container.appSettings.prefs.edit().putString(AppSettings.SERVER_URL, server.url()).commit()
        val code = JSONObject(admin("POST", "/admin/pairing-codes", "{}")).getString("code")
        val result = container.printerApi.pairDevice(code)
        container.deviceInfo.prefs.edit().putLong("device_id", result.deviceId).putString("token", result.token).commit()
        result.deviceId
    }

    override fun close() = server.stop()
}
