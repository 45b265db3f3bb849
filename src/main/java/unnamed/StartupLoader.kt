package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The printer list view model's start-up work, launched by [FlowStateHolder] on its scope. Kind 6: the first pull
 * of this device's printers from the server, with the loading flag up while it runs.
 */
class StartupLoader(
    @JvmField val holder: FlowStateHolder,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Kind 6 is the only one the code builds.
        holder.loadingFlag.setValue(true)
        try {
            // A failed pull leaves the stored printers as they are (PrinterSync logs it).
            holder.printerSync.pullPrinters()
        } finally {
            holder.loadingFlag.setValue(false)
        }
        return Unit
    }
}
