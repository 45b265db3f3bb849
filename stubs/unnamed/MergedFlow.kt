// Stand-in for kotlinx.coroutines.flow merge(vararg flows).
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.merge

class MergedFlow(@JvmField val kind: Int, @JvmField val flows: Array<DataFlow>) : DataFlow {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        merge(*flows).collect(collector)
    }
}
