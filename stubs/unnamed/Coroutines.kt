// Stand-in for Room's DBUtil members (R8-merged holder Coroutines): performSuspending and the pre-migration step.
package unnamed

object Coroutines {
    @JvmStatic
    suspend fun runInDatabase(block: (Database) -> Any?, db: BaseDatabase, forceRun: Boolean, persist: Boolean): Any? =
        DbCalls.runSuspending(block, db, forceRun, persist)

    /** Room drops FTS sync triggers here; this schema has no FTS tables, so there is nothing to drop. */
    @JvmStatic
    fun prepareMigration(db: Database) {
    }

    // compose-runtime's snapshotFlow producer step (compile-only: produces nothing).
    @JvmStatic
    fun produceValue(frame: Any?, producer: ValueProducer, state: ObservedState, first: Boolean, second: Boolean): Any? = null

    // compose-foundation's awaitEachGesture (compile-only: runs no gesture).
    @JvmStatic
    fun awaitEachGesture(producer: FlowProducer, block: TimedRetryCoroutine, frame: Any?): Any? = Unit

    // compose-foundation's awaitFirstDown on a pointer scope (compile-only: the first entry of the next event).
    @JvmStatic
    suspend fun g(source: FlowSource): PointerEntry = StateSources.c(source)
}
