// Stand-in for Room's onCompletion step of a table flow. The tracker here keeps no per-flow
// observer, so there is nothing to remove when the flow ends.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class CompletionBlock(@JvmField val tracker: InvalidationTracker, completion: Continuation<*>?) :
    suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) {
    }
}
