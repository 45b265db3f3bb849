// Stand-in for kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl: the flow run with a context and buffer.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn

class ChannelFlowImpl(
    @JvmField val flow: Flow<Any?>,
    @JvmField val context: CoroutineContext,
    @JvmField val capacity: Int,
    @JvmField val overflow: BufferOverflow,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.flowOn(context).buffer(capacity, overflow).collect(collector)
    }
}
