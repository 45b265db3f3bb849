package unnamed

import io.alviria.printer.agent.PrintAgentService
import io.alviria.printer.data.db.AppDatabase

/**
 * The print agent's parts, one set for each service: the job queue and the caller-ID readers.
 * A part that its work has not joined yet is a NotJoined, whose calls throw; the agent's loops
 * catch that, so the service runs on without it.
 */
class AgentComponents(val service: PrintAgentService) {
    // The job queue: the job table, the printer store, the printer driver and the POS server client.
    val jobQueue = ListUtils.container(service).let { container ->
        JobQueue(AppDatabase.Companion.get(service).jobDao(), container.printerStore as PrintDatabase, PrintJob(service), container.printerApi)
    }

    // The network (UDP) caller-ID reader, with run(), from the caller-ID work.
    val udpReader = NotJoined("UDP caller ID reader")

    // ArtechCallerIdReader, with pollWithBackoff(), from the caller-ID work.
    val artechReader = NotJoined("Artech caller ID reader")

    // CallerIdReader, with runMonitorLoop(), from the caller-ID work.
    val callerIdReader = NotJoined("caller ID reader")

    class NotJoined(val part: String) {
        fun start(): Unit = throw IllegalStateException("The $part is not in this build")
        fun drain(): Unit = start()
        fun run(): Unit = start()
        fun pollWithBackoff(): Unit = start()
        fun runMonitorLoop(): Unit = start()
    }

    companion object {
        @JvmStatic
        fun of(service: PrintAgentService): AgentComponents = service.components
    }
}
