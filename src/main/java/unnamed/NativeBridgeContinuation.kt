package unnamed

import java.io.IOException
import kotlin.coroutines.Continuation

/**
 * The till sign-in the page asks for (PrinterWebBridge.tillSignIn): "now" opens a sign-in at the
 * server under the page's nonce, "resume" and "poll" ask how it stands. The server's name and
 * ticket (both null while the sign-in waits) or its refusal go back to the page through
 * postTillSignIn, to the server's origin only.
 */
suspend fun runTillSignIn(bridge: PrinterWebBridge, nonce: String, action: String) {
    val api = ListUtils.container(bridge.activity).printerApi
    try {
        val reply = api.tillSignIn(action, nonce)
        bridge.postTillSignIn(nonce, name = reply.first, ticket = reply.second)
    } catch (e: HttpException) {
        bridge.postTillSignIn(nonce, error = e.reason ?: "HTTP ${e.statusCode}")
    } catch (e: IOException) {
        bridge.postTillSignIn(nonce, error = e.message ?: "The server could not be reached")
    }
}

/**
 * Kind 1: the block SuspendStateTask kind 0 launches for each value its channel receives (value,
 * controller, two callbacks). No job in the build starts that channel loop yet, so the block does
 * nothing.
 */
class NativeBridgeContinuation(
    val value: Any?,
    val controller: ScanController,
    val first: ChannelCallback,
    val second: ChannelCallback,
    val completion: Continuation<Any?>?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
