/*
 * A flow whose collect behaviour depends on caseId. Case 0 treats payload as a flow builder block.
 * Any other value treats payload as an array of flows and emits lists of their latest values.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

class CombiningFlow(
    private val caseId: Int,
    private val payload: Any,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        when (caseId) {
            // Runs the block against a context-checking wrapper of the collector.
            0 -> flow(payload as suspend (FlowCollector<Any>) -> Unit).collect(collector)

            else -> {
                val upstreams = payload as Array<Flow<Any>>
                coroutineScope {
                    // combine emits only after every upstream has emitted once, then emits a fresh
                    // list on each later emission; an empty array emits nothing.
                    combine(*upstreams) { it.toList() }.collect(collector)
                }
            }
        }
    }
}
