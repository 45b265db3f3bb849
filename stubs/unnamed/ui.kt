// Stand-in for Room's DBUtil.performSuspending (R8-merged holder ui).
package unnamed

object ui {
    @JvmStatic
    suspend fun E(block: (Database) -> Any?, db: BaseDatabase, readOnly: Boolean, inTransaction: Boolean): Any? =
        DbCalls.runSuspending(block, db, readOnly, inTransaction)
}
