// Stand-in for Room's InvalidationTracker: counts writes per observed table so that flows over a
// table query again after each write.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

class InvalidationTracker(
    @JvmField val database: RoomDatabase,
    shadowTables: Map<String, String>,
    viewTables: Map<String, Set<String>>,
    vararg tableNames: String,
) {
    private val versions: Map<String, MutableStateFlow<Long>> = tableNames.associate { it.lowercase() to MutableStateFlow(0L) }

    private val tableNames: List<String> = tableNames.map { it.lowercase() }

    /** True while the database can be used. */
    val state: Boolean get() = !database.executor.isShutdown

    /** The per-table states that the table flows observe (this tracker itself). */
    val observedTables: InvalidationTracker get() = this

    /** No other process writes this database, so there is no multi-instance client. */
    val multiInstanceClient: MultiInstanceClient? = null

    /** The table names (lower case) and their ids; throws on a table that is not tracked. */
    fun resolveTables(names: Array<String>): Pair<Array<String>, IntArray> {
        val resolved = names.map { it.lowercase() }
        val ids = resolved.map { name -> tableNames.indexOf(name).also { require(it >= 0) { "There is no table with name $name" } } }
        return Pair(resolved.toTypedArray(), ids.toIntArray())
    }

    /** Room's MultiInstanceInvalidationClient: invalidations written by another process. */
    class MultiInstanceClient(@JvmField val invalidations: Flow<Any?>)

    /** Called after a write: every observer of these tables is told. */
    fun notifyChanged(tables: Collection<String>) {
        for (table in tables) versions[table.lowercase()]?.update { it + 1 }
    }

    /** Emits once at once and again after every write to any of the tables. */
    fun changes(vararg tables: String): Flow<Unit> {
        val flows = tables.map { versions[it.lowercase()] ?: throw IllegalArgumentException("There is no table with name $it") }
        return combine(flows) { }
    }

    /**
     * Room's refreshInvalidation as OwnerContinuation's frame re-enters it (compile-only: here writes are
     * counted in [notifyChanged], so there is nothing to refresh).
     */
    suspend fun fetch(): Any? = Unit

    /** Room's checkInvalidatedTables as TriggerBasedInvalidationTracker calls it (compile-only: no table is read). */
    suspend fun checkInvalidatedTables(scope: TransactionScope): Set<Int> = emptySet()
}
