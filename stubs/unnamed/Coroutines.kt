// Stand-in for Room's DBUtil members (holder Coroutines): performSuspending and the pre-migration step.
package unnamed

object Coroutines {
    /** Room drops FTS sync triggers here; this schema has no FTS tables, so there is nothing to drop. */
    @JvmStatic
    fun prepareMigration(db: SqlConnection) {
    }

    // compose-runtime's snapshotFlow producer step (compile-only: produces nothing).
    @JvmStatic
    fun produceValue(frame: Any?, producer: ValueProducer, state: ObservedState, first: Boolean, second: Boolean): Any? = null

    // compose-foundation's awaitEachGesture (compile-only: runs no gesture).
    @JvmStatic
    fun awaitEachGesture(producer: PointerInputScope, block: TimedRetryCoroutine, frame: Any?): Any? = Unit
}
