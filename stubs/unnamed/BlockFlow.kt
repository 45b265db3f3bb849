// Stand-in for kotlinx.coroutines.flow.SafeFlow (flow { block }).
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BlockFlow(@JvmField val kind: Int, @JvmField val block: suspend (FlowCollector<Any?>) -> Unit) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The collector is passed in unwrapped, so SafeFlow's checks on context preservation and
        // emission are skipped.
        block(collector)
    }
}
