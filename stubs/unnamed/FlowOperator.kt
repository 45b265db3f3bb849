// Stand-in for two kotlinx flow operators: kind 0 onStart(block) over an upstream flow; kind 1 the
// multi-instance invalidations filtered to the observed tables.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FlowOperator private constructor(
    @JvmField val kind: Int,
    private val block: (suspend (FlowCollector<Any?>) -> Unit)?,
    private val upstream: DataFlow,
    private val names: Array<String>?,
) : DataFlow {
    constructor(block: suspend (FlowCollector<Any?>) -> Unit, kind: Int, upstream: DataFlow) : this(0, block, upstream, null)

    constructor(invalidations: DataFlow, names: Array<String>) : this(1, null, invalidations, names)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                block!!(collector)
                upstream.collect(collector)
            }
            else -> upstream.collect { tables ->
                val hit = (tables as Set<*>).filter { it in names!! }.toSet()
                if (hit.isNotEmpty()) collector.emit(hit)
            }
        }
    }
}
