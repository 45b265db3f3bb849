package unnamed

/** The printer DAO (table `printers`). */
interface ComponentHolder {
    suspend fun delete(printer: PrinterEntity): Int

    /** Rows with local edits still to push. */
    suspend fun getPendingPrinterInfos(): List<PrinterEntity>

    /** Forgets every server id and marks every row for a fresh push, in one transaction. */
    suspend fun reassignAll(ownerId: Long)
}

/** The printer store's name for the printer DAO. */
typealias PrinterDao = ComponentHolder

/** The printer store's name for the printer DAO implementation. */
typealias PrinterDaoImpl = DispatcherHolder2
