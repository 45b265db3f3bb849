package unnamed

/**
 * PrinterSync's view of the `printers` table: the printer DAO's queries run on its database, as the printer
 * store (PrintDatabase) runs them.
 */
class PrinterRepository(@JvmField val printerDao: PrinterDao) {
    private val dao get() = printerDao as PrinterDaoImpl

    /** Every printer. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getPendingJobs(): List<PrinterEntity> =
        DbCalls.runSuspending(PrinterDaoQuery(dao, 1), dao.database, true, false) as List<PrinterEntity>

    /** The printer with this server id, or null. */
    suspend fun findByRemoteId(remoteId: Long): PrinterEntity? =
        DbCalls.runSuspending(PrinterIdQuery(remoteId, dao, 1), dao.database, true, false) as PrinterEntity?

    /** The printer with this local id, or null. */
    suspend fun getPrinterInfo(id: Long): PrinterEntity? =
        DbCalls.runSuspending(PrinterIdQuery(id, dao, 0), dao.database, true, false) as PrinterEntity?

    /** Inserts a printer not stored yet (id 0) or updates the stored one; gives its local id. */
    suspend fun insertProgress(printer: PrinterEntity): Long {
        if (printer.id <= 0L) {
            return (DbCalls.runSuspending(PrinterWrite(dao, printer, 0), dao.database, false, true) as Number).toLong()
        }
        DbCalls.runSuspending(PrinterWrite(dao, printer, 1), dao.database, false, true)
        return printer.id
    }
}
