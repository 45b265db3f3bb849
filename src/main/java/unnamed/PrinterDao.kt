package unnamed

/** The printer DAO (table `printers`). */
interface PrinterDao {
    suspend fun delete(printer: PrinterEntity): Int

    /** Rows with local edits still to push. */
    suspend fun getDirtyPrinters(): List<PrinterEntity>

    /** Forgets every server id and marks every row for a fresh push, in one transaction. */
    suspend fun reassignAll(ownerId: Long)
}
