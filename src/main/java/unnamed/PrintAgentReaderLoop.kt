/*
 * Holds four long-running agent loops (job processing, UDP reader, Artech reader and caller-ID
 * monitor) so that each can be launched on its own. Each loop is reached through AgentComponents
 * for the given service.
 */
package unnamed

import io.alviria.printer.agent.PrintAgentService

/**
 * Each runner catches every Throwable, so a stopped loop returns normally instead of failing its
 * caller. Each logs only the message.
 */
internal object PrintAgentReaderLoop {

    suspend fun runJobs(service: PrintAgentService) {
        try {
            service.runJobs()
        } catch (t: Throwable) {
            // Because Throwable includes CancellationException, a cancelled loop also lands here
            // and returns normally instead of rethrowing the cancellation.
            HashUtil.log("Print job loop stopped: ", t.message, "PrintAgent")
        }
    }

    suspend fun runUdpReader(service: PrintAgentService) {
        try {
            // Components are looked up from the service on each call, not cached here.
            AgentComponents.of(service).udpReader.run()
        } catch (t: Throwable) {
            HashUtil.log("Caller ID UDP reader stopped: ", t.message, "PrintAgent")
        }
    }

    suspend fun runArtechReader(service: PrintAgentService) {
        try {
            AgentComponents.of(service).artechReader.pollWithBackoff()
        } catch (t: Throwable) {
            HashUtil.log("Artech reader stopped: ", t.message, "PrintAgent")
        }
    }

    suspend fun runCallerIdReader(service: PrintAgentService) {
        try {
            AgentComponents.of(service).callerIdReader.runMonitorLoop()
        } catch (t: Throwable) {
            HashUtil.log("Caller ID reader stopped: ", t.message, "PrintAgent")
        }
    }
}
