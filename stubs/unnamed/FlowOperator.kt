// Stand-in for two kotlinx flow operators: kind 0 onStart(block) over an upstream flow; kind 1 the
// multi-instance invalidations filtered to the observed tables.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowOperator private constructor(
    @JvmField val kind: Int,
    private val block: (suspend (FlowCollector<Any?>) -> Unit)?,
    private val upstream: Flow<Any?>,
    private val names: Array<String>?,
) : Flow<Any?> {
    constructor(block: suspend (FlowCollector<Any?>) -> Unit, kind: Int, upstream: Flow<Any?>) : this(0, block, upstream, null)

    constructor(invalidations: Flow<Any?>, names: Array<String>) : this(1, null, invalidations, names)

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
