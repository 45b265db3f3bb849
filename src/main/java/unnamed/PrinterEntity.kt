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

/** The printer store's name for the row (PrintDatabase.kt). */
typealias Printer = PrinterEntity

/** The printer driver's name for the row (PrintJob.kt). */
typealias PrinterConfig = PrinterEntity

/** The web bridge's name for the row (PrinterWebBridge.kt). */
typealias PrinterInfo = PrinterEntity
