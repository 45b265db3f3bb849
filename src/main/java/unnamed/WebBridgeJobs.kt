package unnamed

import android.net.Uri
import android.webkit.WebMessage
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject

// The jobs behind PrinterWebBridge's methods: event delivery to the page, printing, pairing, getInfo and
// listPrinters.

/** Delivers a named event to the page: window gets a CustomEvent [event] whose detail is [json]. */
fun dispatchPageEvent(bridge: PrinterWebBridge, event: String, json: String) {
    bridge.view.evaluateJavascript(
        "window.dispatchEvent(new CustomEvent(" + JSONObject.quote(event) + ", {detail: " + json + "}));",
        null,
    )
}

/** Posts [json] as a message to the page, delivered only while the page is from [origin]. */
fun postPageMessage(bridge: PrinterWebBridge, json: String, origin: Uri) {
    bridge.view.postWebMessage(WebMessage(json), origin)
}

/**
 * Prints markup from the page on the printer findPrinter picks (copies, when given, instead of the
 * printer's own) and answers fast-print-result.
 */
suspend fun printFromPage(
    bridge: PrinterWebBridge,
    printerId: Long?,
    localPrinterId: Long?,
    role: PrintJobType?,
    jobId: String,
    copies: Int?,
    markup: String,
    kickDrawer: Boolean,
) {
    val printer = PrinterWebBridge.findPrinter(bridge, printerId, localPrinterId, role)
    if (printer == null) {
        bridge.postPrintResult(jobId, "No printer available", ok = false)
        return
    }
    val target = if (copies != null) printer.copy(copies = copies) else printer
    when (val result = ReceiptRenderer(bridge.activity).print(markup, target, kickDrawer)) {
        is FetchFailure -> bridge.postPrintResult(jobId, result.message, ok = false)
        else -> bridge.postPrintResult(jobId, "Printed on ${printer.name}", ok = true)
    }
}

/**
 * Pairs the device with the store that issued [code] through the one pairing routine
 * (PairingManager.pair: it stores the device id and token and moves the local printers to a
 * new device id). The outcome goes to the page as fast-pair-result.
 */
suspend fun PairingJob(bridge: PrinterWebBridge, code: String) {
    val pairing = try {
        ListUtils.container(bridge.activity).pairing.pair(code)
    } catch (e: HttpException) {
        bridge.postPairResult(ok = false, message = "The server refused the code", reason = e.reason ?: "HTTP ${e.statusCode}")
        return
    } catch (e: IOException) {
        bridge.postPairResult(ok = false, message = "The server could not be reached", reason = e.message)
        return
    }
    bridge.postPairResult(ok = true, message = "Paired with " + (pairing.storeName ?: "the store"), deviceId = pairing.deviceId)
}

/** getInfo's JSON: SuspendStateTask kind 2 run in the caller's coroutine. */
suspend fun collectInfo(bridge: PrinterWebBridge): String = suspendCoroutineUninterceptedOrReturn { cont ->
    val frame = object : Continuation<Any?> {
        override val context: CoroutineContext get() = cont.context
        override fun resumeWith(result: kotlin.Result<Any?>) = cont.resumeWith(result.map { it as String })
    }
    val scope = object : CoroutineScope {
        override val coroutineContext: CoroutineContext get() = cont.context
    }
    SuspendStateTask(bridge, null).invoke(scope, frame)
}

/** listPrinters' JSON: the stored printers, each with its local id and the server's id. */
suspend fun collectPrinters(bridge: PrinterWebBridge): String {
    val printers = ListUtils.container(bridge.activity).printerStore.fetchAll() as List<PrinterEntity>
    val list = JSONArray()
    for (p in printers) {
        list.put(
            JSONObject()
                .put("localId", p.id)
                .put("id", p.remoteId ?: JSONObject.NULL)
                .put("name", p.name)
                .put("role", p.role.name)
                .put("transport", p.transport.name)
                .put("enabled", p.enabled)
                .put("isDefault", p.isDefault)
                .put("cashDrawer", p.cashDrawer)
                .put("paperWidthMm", p.paperWidth)
        )
    }
    return list.toString()
}
