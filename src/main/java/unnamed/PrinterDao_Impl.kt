/*
 * Runs the printer table's operations through DBUtil.performSuspending, passing each one a query
 * or write object plus two flags: reads pass true then false, writes false then true. The
 * companion holds the shared column handling. bindPrinter fills the nineteen columns after id for
 * an insert or update, and readPrinters turns result rows into PrinterEntity values for
 * PrinterDaoQuery and PrinterIdQuery. Both follow the same column order, so a column added to the
 * table must be added at the same position in PRINTER_COLUMNS, bindPrinter and readPrinters.
 */
package unnamed

import io.alviria.printer.data.db.AppDatabase_Impl

/** The printer DAO implementation. */
class PrinterDao_Impl(@JvmField val database: AppDatabase_Impl) : PrinterDao {
    /**
     * The write's result comes back as an Object and is narrowed through Number to an Int.
     */
    override suspend fun delete(printer: PrinterEntity): Int =
        (DBUtil.performSuspending(PrinterWrite(this, printer, 2), database, false, true) as Number).toInt()

    override suspend fun getDirtyPrinters(): List<PrinterEntity> =
        @Suppress("UNCHECKED_CAST")
        (DBUtil.performSuspending(PrinterDaoQuery(this, 2), database, true, false) as List<PrinterEntity>)

    override suspend fun reassignAll(ownerId: Long) {
        DBUtil.performSuspending(SimpleQuery(15), database, false, true)
    }

    companion object {
        /** Column order of the insert and update below; `id` comes last in the update. */
        const val PRINTER_COLUMNS = "serverId,name,role,template,transport,address,model,deviceName,usbVendorId,usbProductId," +
            "paperWidthMm,codePage,copies,cashDrawer,autoCut,enabled,isDefault,updatedAt,dirty"

        /** Binds the 19 columns after `id` from position [start]. */
        @JvmStatic
        fun bindPrinter(statement: SqlStatement, printer: PrinterEntity, start: Int) {
            // Each helper call binds at i and then advances it, so values land on consecutive
            // positions. With start at 1, serverId goes to 1 and dirty to 19, which leaves 20 for
            // a parameter that follows.
            var i = start
            // A null value is bound as SQL NULL, and anything else as its value.
            fun long(v: Long?) = if (v == null) statement.bindNull(i++) else statement.bindLong(i++, v)
            fun text(v: String?) = if (v == null) statement.bindNull(i++) else statement.bindText(i++, v)
            long(printer.remoteId)
            text(printer.name)
            text(printer.role.name)
            text(printer.template.name)
            text(printer.transport.name)
            text(printer.address)
            text(printer.model)
            text(printer.deviceName)
            // The USB ids are widened to Long because the integer bind takes a long.
            long(printer.usbVendorId?.toLong())
            long(printer.usbProductId?.toLong())
            long(printer.paperWidth.toLong())
            long(printer.codePage.toLong())
            long(printer.copies.toLong())
            // Booleans are stored as 1 or 0 and read back as non-zero or zero.
            long(if (printer.cashDrawer) 1 else 0)
            long(if (printer.autoCut) 1 else 0)
            long(if (printer.enabled) 1 else 0)
            long(if (printer.isDefault) 1 else 0)
            long(printer.updatedAt)
            long(if (printer.dirty) 1 else 0)
        }

        /** Every remaining row of a `SELECT * FROM printers ...` statement. */
        @JvmStatic
        fun readPrinters(statement: SqlStatement): List<PrinterEntity> {
            // Column indexes are looked up by name once, before the row loop, and a missing column
            // throws. The list follows the PrinterEntity constructor order.
            val columns = arrayOf("id", "serverId", "name", "role", "template", "transport", "address", "model", "deviceName",
                "usbVendorId", "usbProductId", "paperWidthMm", "codePage", "copies", "cashDrawer", "autoCut", "enabled",
                "isDefault", "updatedAt", "dirty").map { SQLiteStatementUtil.getColumnIndexOrThrow(statement, it) }
            val rows = ArrayList<PrinterEntity>()
            // step advances one row at a time, so a statement with no matching rows gives an empty
            // list.
            while (statement.step()) {
                // role, template and transport are read with valueOf, so a stored name that
                // matches no constant throws IllegalArgumentException. Nullable columns are
                // checked with isNull first.
                rows += PrinterEntity(
                    statement.getLong(columns[0]),
                    if (statement.isNull(columns[1])) null else statement.getLong(columns[1]),
                    statement.getText(columns[2]),
                    PrintJobType.valueOf(statement.getText(columns[3])),
                    PrintStyle.valueOf(statement.getText(columns[4])),
                    ConnectionType.valueOf(statement.getText(columns[5])),
                    statement.getText(columns[6]),
                    statement.getText(columns[7]),
                    if (statement.isNull(columns[8])) null else statement.getText(columns[8]),
                    if (statement.isNull(columns[9])) null else statement.getLong(columns[9]).toInt(),
                    if (statement.isNull(columns[10])) null else statement.getLong(columns[10]).toInt(),
                    statement.getLong(columns[11]).toInt(),
                    statement.getLong(columns[12]).toInt(),
                    statement.getLong(columns[13]).toInt(),
                    statement.getLong(columns[14]) != 0L,
                    statement.getLong(columns[15]) != 0L,
                    statement.getLong(columns[16]) != 0L,
                    statement.getLong(columns[17]) != 0L,
                    statement.getLong(columns[18]),
                    statement.getLong(columns[19]) != 0L,
                )
            }
            return rows
        }
    }
}
