/*
 * Starts the service's job queue and then drains it, or only drains it. drainNetwork relies on an
 * earlier call having started the queue.
 */
package unnamed

import io.alviria.printer.agent.PrintAgentService

internal object PrintAgentWorker {

    suspend fun startAndDrainNetwork(service: PrintAgentService) {
        val jobQueue = AgentComponents.of(service).jobQueue
        // start must come before the drain on this path.
        jobQueue.start()
        AgentComponents.of(service).jobQueue.drain()
    }

    suspend fun drainNetwork(service: PrintAgentService) {
        AgentComponents.of(service).jobQueue.drain()
    }
}
