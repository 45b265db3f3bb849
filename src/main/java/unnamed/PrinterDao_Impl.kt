package unnamed

import io.alviria.printer.data.db.AppDatabase_Impl

/** The printer DAO implementation. */
class PrinterDao_Impl(@JvmField val database: AppDatabase_Impl) : PrinterDao {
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
        fun bindPrinter(statement: SqlStatement, p: PrinterEntity, start: Int) {
            var i = start
            fun long(v: Long?) = if (v == null) statement.bindNull(i++) else statement.bindLong(i++, v)
            fun text(v: String?) = if (v == null) statement.bindNull(i++) else statement.bindText(i++, v)
            long(p.remoteId)
            text(p.name)
            text(p.role.name)
            text(p.template.name)
            text(p.transport.name)
            text(p.address)
            text(p.model)
            text(p.deviceName)
            long(p.usbVendorId?.toLong())
            long(p.usbProductId?.toLong())
            long(p.paperWidth.toLong())
            long(p.codePage.toLong())
            long(p.copies.toLong())
            long(if (p.cashDrawer) 1 else 0)
            long(if (p.autoCut) 1 else 0)
            long(if (p.enabled) 1 else 0)
            long(if (p.isDefault) 1 else 0)
            long(p.updatedAt)
            long(if (p.dirty) 1 else 0)
        }

        /** Every remaining row of a `SELECT * FROM printers ...` statement. */
        @JvmStatic
        fun readPrinters(s: SqlStatement): List<PrinterEntity> {
            val c = arrayOf("id", "serverId", "name", "role", "template", "transport", "address", "model", "deviceName",
                "usbVendorId", "usbProductId", "paperWidthMm", "codePage", "copies", "cashDrawer", "autoCut", "enabled",
                "isDefault", "updatedAt", "dirty").map { SQLiteStatementUtil.getColumnIndexOrThrow(s, it) }
            val rows = ArrayList<PrinterEntity>()
            while (s.step()) {
                rows += PrinterEntity(
                    s.getLong(c[0]),
                    if (s.isNull(c[1])) null else s.getLong(c[1]),
                    s.getText(c[2]),
                    PrintJobType.valueOf(s.getText(c[3])),
                    PrintStyle.valueOf(s.getText(c[4])),
                    ConnectionType.valueOf(s.getText(c[5])),
                    s.getText(c[6]),
                    s.getText(c[7]),
                    if (s.isNull(c[8])) null else s.getText(c[8]),
                    if (s.isNull(c[9])) null else s.getLong(c[9]).toInt(),
                    if (s.isNull(c[10])) null else s.getLong(c[10]).toInt(),
                    s.getLong(c[11]).toInt(),
                    s.getLong(c[12]).toInt(),
                    s.getLong(c[13]).toInt(),
                    s.getLong(c[14]) != 0L,
                    s.getLong(c[15]) != 0L,
                    s.getLong(c[16]) != 0L,
                    s.getLong(c[17]) != 0L,
                    s.getLong(c[18]),
                    s.getLong(c[19]) != 0L,
                )
            }
            return rows
        }
    }
}
