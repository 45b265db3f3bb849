// Stand-in for Room's table flow mapping: each invalidation runs the query on the database.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(@JvmField val upstream: Flow<*>, @JvmField val database: RoomDatabase, @JvmField val query: (SqlConnection) -> Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { collector.emit(DBUtil.performSuspending(query, database, true, false)) }
    }
}
