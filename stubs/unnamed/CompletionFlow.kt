// Stand-in for kotlinx.coroutines.flow onCompletion(action).
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CompletionFlow(@JvmField val upstream: Flow<Any?>, @JvmField val action: suspend (FlowCollector<Any?>, Throwable?) -> Unit) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        try {
            upstream.collect(collector)
        } catch (e: Throwable) {
            // On failure the action gets the live collector, while kotlinx passes one that throws
            // on emit.
            action(collector, e)
            throw e
        }
        action(collector, null)
    }
}
