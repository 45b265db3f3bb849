package unnamed

/**
 * One row of the `printers` table (io.alviria.printer.data.db.PrinterEntity in the schema check), the
 * fields in column order. `remoteId` is the `serverId` column and `paperWidth` is `paperWidthMm`.
 */
data class PrinterEntity(
    val id: Long,
    val remoteId: Long?,
    val name: String,
    val role: PrintJobType,
    val template: PrintStyle,
    val transport: ConnectionType,
    val address: String,
    val model: String,
    val deviceName: String?,
    val usbVendorId: Int?,
    val usbProductId: Int?,
    val paperWidth: Int,
    val codePage: Int,
    val copies: Int,
    val cashDrawer: Boolean,
    val autoCut: Boolean,
    val enabled: Boolean,
    val isDefault: Boolean,
    val updatedAt: Long,
    val dirty: Boolean,
)
