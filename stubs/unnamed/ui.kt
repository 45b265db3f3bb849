// R8-merged static holder under the name ui: Room's DBUtil.performSuspending, zxing MathUtils.distance.
package unnamed

object ui {
    @JvmStatic
    suspend fun E(block: (Database) -> Any?, db: BaseDatabase, readOnly: Boolean, inTransaction: Boolean): Any? =
        DbCalls.runSuspending(block, db, readOnly, inTransaction)

    // zxing MathUtils.distance.
    @JvmStatic
    fun p(x1: Float, y1: Float, x2: Float, y2: Float): Float {
        val dx = (x1 - x2).toDouble()
        val dy = (y1 - y2).toDouble()
        return Math.sqrt(dx * dx + dy * dy).toFloat()
    }
}
