package unnamed

/**
 * A printer as the POS server keeps it for this device: the columns of the printers table under their
 * names ([id] the server id, [updatedAt] an ISO time). The server's JSON uses the same names.
 */
class RemotePrinter(
    val id: Long,
    val name: String,
    val role: String?,
    val template: String?,
    val transport: String?,
    val address: String?,
    val model: String?,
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
    val updatedAt: String?,
)
