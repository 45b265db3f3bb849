// Stand-in for Room's ObservedTableStates flow producer: emits the observed table names once at
// start and again after every write to any of them.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class SuspendBlock(
    @JvmField val observed: InvalidationTracker,
    @JvmField val tableIds: IntArray,
    @JvmField val names: Array<String>,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        observed.changes(*names).collect { collector.emit(names.toSet()) }
    }
}
