package unnamed

import io.alviria.printer.agent.PrintAgentService
import io.alviria.printer.data.db.AppDatabase

/**
 * The print agent's parts, one set for each service: the job queue and the caller-ID readers.
 */
class AgentComponents(val service: PrintAgentService) {
    // The job queue: the job table, the printer store, the printer driver and the POS server client.
    val jobQueue = ListUtils.container(service).let { container ->
        JobQueue(AppDatabase.Companion.get(service).jobDao(), container.printerStore, ReceiptRenderer(service), container.printerApi)
    }

    private val printerApi = ListUtils.getContainer(service).printerApi

    // The network (UDP) caller-ID reader; its port is the "caller_id_udp_port" setting.
    val udpReader = UdpCallerIdReader(printerApi, ListUtils.getContainer(service).appSettings.callerIdUdpPort())

    val artechReader = ArtechCallerIdReader(service, printerApi)

    val callerIdReader = CallerIdReader(service, printerApi)

    companion object {
        @JvmStatic
        fun of(service: PrintAgentService): AgentComponents = service.components
    }
}
