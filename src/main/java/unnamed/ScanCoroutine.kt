package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The printer list's work on one printer, launched on the view model's scope; [arg] is cast for each kind as in
 * DiscoveryFlow. Kind 0: remove the printer (confirmed) here and on the server; 1: send it a test ticket and report
 * the result on the event channel; 2: make it the default printer; 3: show the view model's events (arg: the
 * screen's message host) one after another; 4: check for an update now and report its message on the event channel.
 */
class ScanCoroutine(
    @JvmField val holder: FlowStateHolder,
    @JvmField val arg: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            0 -> holder.printerSync.deleteFromServer(arg as PrinterEntity)
            1 -> {
                val printer = arg as PrinterEntity
                // One test at a time for each printer: a second tap while it prints does nothing.
                if (!(holder.pendingItems as MutableSet<Any?>).add(printer.id)) return Unit
                try {
                    val result = holder.printHelper.printTestPage(printer)
                    val message = if (result is FetchFailure) {
                        "${printer.name} did not print: ${result.message}"
                    } else {
                        "${printer.name} printed a test ticket"
                    }
                    holder.eventChannel.send(message)
                } finally {
                    holder.pendingItems.remove(printer.id)
                }
            }
            2 -> {
                val printer = arg as PrinterEntity
                // Every printer whose flag changes is saved and pushed, so only one stays the default here and on
                // the server.
                for (row in holder.stateFlow.value as List<PrinterEntity>) {
                    val isDefault = row.id == printer.id
                    if (row.isDefault != isDefault) holder.printerSync.syncPrinter(row.copy(isDefault = isDefault))
                }
            }
            4 -> {
                holder.checkingUpdates.value = true
                try {
                    val manager = ListUtils.container(ContextHolder.appContext).updateManager
                    holder.eventChannel.send(manager.fetchLatestRelease().message)
                } finally {
                    holder.checkingUpdates.value = false
                }
            }
            else -> {
                val messages = arg as MessageHostState
                holder.eventFlow.collect { messages.showSnackbar(it.toString()) }
            }
        }
        return Unit
    }
}
