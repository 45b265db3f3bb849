package unnamed

/**
 * PrinterSync's view of the `printers` table: the printer store's (PrintDatabase) queries, and the plain write.
 */
class PrinterRepository(@JvmField val printerDao: PrinterDao) {
    private val dao get() = printerDao as PrinterDao_Impl
    private val store = PrintDatabase(printerDao)

    /** Every printer. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getAllPrinters(): List<PrinterEntity> = store.fetchAll() as List<PrinterEntity>

    /** The printer with this server id, or null. */
    suspend fun findByRemoteId(remoteId: Long): PrinterEntity? = store.fetchDetailsById(remoteId) as PrinterEntity?

    /** The printer with this local id, or null. */
    suspend fun getPrinter(id: Long): PrinterEntity? = store.fetchById(id) as PrinterEntity?

    /** Inserts a printer not stored yet (id 0) or updates the stored one; gives its local id. */
    suspend fun savePrinter(printer: PrinterEntity): Long {
        if (printer.id <= 0L) {
            return (DBUtil.performSuspending(PrinterWrite(dao, printer, 0), dao.database, false, true) as Number).toLong()
        }
        DBUtil.performSuspending(PrinterWrite(dao, printer, 1), dao.database, false, true)
        return printer.id
    }
}
