package unnamed

import io.alviria.printer.agent.PrintAgentService

/**
 * The print agent's parts, one set for each service: the job queue and the caller-ID readers.
 */
class AgentComponents(val service: PrintAgentService) {
    // JobQueue(appContext, printDatabase, receiptRenderer, printerApi) with start() and drain(),
    // from the print-jobs work.
    val jobQueue = NotJoined("job queue")

    private val printerApi = ListUtils.getContainer(service).printerApi

    // The network (UDP) caller-ID reader; its port is the "caller_id_udp_port" setting.
    val udpReader = UdpCallerIdReader(printerApi, ListUtils.getContainer(service).appSettings.callerIdUdpPort())

    val artechReader = ArtechCallerIdReader(service, printerApi)

    val callerIdReader = CallerIdReader(service, printerApi)

    class NotJoined(val part: String) {
        fun start(): Unit = throw IllegalStateException("The $part is not in this build")
        fun drain(): Unit = start()
    }

    companion object {
        @JvmStatic
        fun of(service: PrintAgentService): AgentComponents = service.components
    }
}
