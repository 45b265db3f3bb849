// Stand-in for kotlinx.coroutines' receiveAsFlow under an R8 name: a flow of the elements received from a
// channel, each going to one collector.
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.receiveAsFlow

class ChannelFlow(channel: ReceiveChannel<Any?>) : DataFlow {
    private val flow = channel.receiveAsFlow()

    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}
