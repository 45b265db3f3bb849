// Stand-in for Room's onStart step of a table flow: the database is opened before the first query.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class StartBlock(@JvmField val tracker: InvalidationTracker, completion: Continuation<*>?, @JvmField val kind: Int) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        withContext(tracker.database.dispatcher) { tracker.database.connection }
    }
}
