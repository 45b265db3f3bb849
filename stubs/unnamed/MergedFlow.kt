// Stand-in for kotlinx.coroutines.flow merge(vararg flows).
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.merge

/**
 * The kind field plays no part here; only the flows are merged.
 */
class MergedFlow(@JvmField val kind: Int, @JvmField val flows: Array<Flow<Any?>>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        merge(*flows).collect(collector)
    }
}
