package unnamed

/**
 * A printer as the POS server keeps it for this device. PrinterSync builds the local row from these
 * values by position, so each property holds the value of the printers column at its place: [id] the
 * server id, [name], [jobType] role, [printStyle] template, [printer] transport, [clientId] address,
 * [label] model, [model] deviceName, [vendorId]/[productId] the USB ids, [paperWidth] paperWidthMm,
 * [copies] codePage, [charsPerLine] copies, [autoCut] cashDrawer, [openDrawer] autoCut, [printLogo]
 * enabled, [isDefault], [updatedAt] (ISO time). The server's JSON uses the column names.
 */
class RemotePrintJob(
    val id: Long,
    val name: String,
    val jobType: String?,
    val printStyle: String?,
    val printer: String?,
    val clientId: String?,
    val label: String?,
    val model: String?,
    val vendorId: Int?,
    val productId: Int?,
    val paperWidth: Int,
    val copies: Int,
    val charsPerLine: Int,
    val autoCut: Boolean,
    val openDrawer: Boolean,
    val printLogo: Boolean,
    val isDefault: Boolean,
    val updatedAt: String?,
)
