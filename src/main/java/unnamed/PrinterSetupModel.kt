package unnamed

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.IntentFilter
import io.alviria.printer.data.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.Inet4Address
import java.net.InetSocketAddress
import java.net.NetworkInterface
import java.net.Socket

/** The add-a-printer wizard's steps, in order. */
enum class WizardStep {
    TRANSPORT,
    FIND,
    SETTINGS,
    TEST;

    companion object {
        @JvmField
        val ENTRIES: EnumEntryList = EnumEntryList(entries.toTypedArray<Enum<*>>())
    }
}

/** What a test print gave. */
sealed class PrintOutcome

object PrintSucceeded : PrintOutcome()

data class PrintFailed(@JvmField val message: String) : PrintOutcome()

/** A printer the search found: [id] is unique within one search; [address] is what the settings take. */
data class FoundPrinter(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val address: String,
    @JvmField val connection: ConnectionType,
    @JvmField val paired: Boolean = true,
)

/** The printer being added or edited, as the settings form shows it. */
data class PrinterDraft(
    @JvmField val name: String = "",
    @JvmField val content: PrintJobType = PrintJobType.RECEIPT,
    @JvmField val layout: PrintStyle = PrintStyle.FAST,
    @JvmField val connection: ConnectionType = ConnectionType.WIFI,
    @JvmField val address: String = "",
    @JvmField val detail: String = "",
    @JvmField val paperWidth: Int = 80,
    @JvmField val charset: Int = 0,
    @JvmField val copies: Int = 1,
    @JvmField val cutPaper: Boolean = true,
    @JvmField val kickDrawer: Boolean = false,
    @JvmField val enabled: Boolean = true,
    @JvmField val isDefault: Boolean = false,
) {
    /** Why the address cannot be used for the connection, or null when it can. */
    fun validationError(): String? {
        val trimmed = address.trim()
        return when (connection) {
            ConnectionType.WIFI -> {
                val colon = trimmed.lastIndexOf(':')
                val host = if (colon > 0) trimmed.substring(0, colon) else trimmed
                val port = if (colon > 0) trimmed.substring(colon + 1).toIntOrNull() else ConnectionFactory.DEFAULT_PORT
                when {
                    trimmed.isEmpty() -> "Enter the printer's IP address"
                    !isHost(host) -> "Not an IP address or host name"
                    port == null || port !in 1..65535 -> "The port must be a number from 1 to 65535"
                    else -> null
                }
            }
            ConnectionType.BLUETOOTH ->
                if (BLUETOOTH_ADDRESS.matches(trimmed)) null else "A Bluetooth address looks like 00:11:22:AA:BB:CC"
            ConnectionType.USB -> if (USB_ID.matches(trimmed)) null else "Pick the USB printer from the search"
        }
    }

    /** The draft with one field changed; kind as DraftUpdate numbers them. */
    fun with(kind: Int, value: Any?): PrinterDraft = when (kind) {
        0 -> copy(name = value as String)
        1 -> copy(detail = value as String)
        2 -> copy(paperWidth = value as Int)
        3 -> copy(charset = value as Int)
        4 -> copy(copies = value as Int)
        5 -> copy(cutPaper = value as Boolean)
        6 -> copy(kickDrawer = value as Boolean)
        7 -> copy(enabled = value as Boolean)
        8 -> copy(isDefault = value as Boolean)
        9 -> copy(content = value as PrintJobType)
        10 -> copy(layout = value as PrintStyle)
        11 -> copy(connection = value as ConnectionType)
        12 -> copy(address = value as String)
        else -> this
    }

    /** The row to store: [base] keeps the id, server id and what the form does not show. */
    fun toEntity(base: PrinterEntity?): PrinterEntity {
        val usb = if (connection == ConnectionType.USB) address.trim().split(':').map { it.toInt(16) } else null
        return PrinterEntity(
            id = base?.id ?: 0L,
            remoteId = base?.remoteId,
            name = name.trim(),
            role = content,
            template = layout,
            transport = connection,
            address = address.trim(),
            model = detail.trim(),
            deviceName = base?.deviceName,
            usbVendorId = usb?.get(0),
            usbProductId = usb?.get(1),
            paperWidth = paperWidth,
            codePage = charset,
            copies = copies,
            cashDrawer = kickDrawer,
            autoCut = cutPaper,
            enabled = enabled,
            isDefault = isDefault,
            updatedAt = base?.updatedAt ?: 0L,
            dirty = true,
        )
    }

    companion object {
        private val BLUETOOTH_ADDRESS = Regex("([0-9A-Fa-f]{2}:){5}[0-9A-Fa-f]{2}")
        private val USB_ID = Regex("[0-9A-Fa-f]{1,4}:[0-9A-Fa-f]{1,4}")
        private val HOST_NAME = Regex("[A-Za-z0-9]([A-Za-z0-9-]*[A-Za-z0-9])?(\\.[A-Za-z0-9]([A-Za-z0-9-]*[A-Za-z0-9])?)*")

        private fun isHost(host: String): Boolean {
            val parts = host.split('.')
            if (parts.size == 4 && parts.all { p -> p.isNotEmpty() && p.all { it.isDigit() } }) {
                return parts.all { it.length <= 3 && it.toInt() <= 255 }
            }
            return !host.all { it.isDigit() || it == '.' } && HOST_NAME.matches(host)
        }

        @JvmStatic
        fun from(printer: PrinterEntity): PrinterDraft = PrinterDraft(
            name = printer.name, content = printer.role, layout = printer.template, connection = printer.transport,
            address = if (printer.transport == ConnectionType.USB && printer.usbVendorId != null && printer.usbProductId != null)
                "%04x:%04x".format(printer.usbVendorId, printer.usbProductId) else printer.address,
            detail = printer.model, paperWidth = printer.paperWidth, charset = printer.codePage, copies = printer.copies,
            cutPaper = printer.autoCut, kickDrawer = printer.cashDrawer, enabled = printer.enabled, isDefault = printer.isDefault,
        )
    }
}

/** What the printer screen shows. */
data class PrinterUiState(
    @JvmField val draft: PrinterDraft = PrinterDraft(),
    @JvmField val step: WizardStep = WizardStep.TRANSPORT,
    @JvmField val found: List<FoundPrinter> = emptyList(),
    @JvmField val searching: Boolean = false,
    @JvmField val isNew: Boolean = true,
    @JvmField val testing: Boolean = false,
    @JvmField val saving: Boolean = false,
    @JvmField val outcome: PrintOutcome? = null,
)

/**
 * The network printer search: every host of a /24 network is tried on the printer port. The network is
 * the device's own IPv4 network unless [subnet] names one ("192.168.1"); both come from the settings
 * (AppSettings), so that a run can point the search at this machine ("127.0.0").
 */
object NetworkSweep {
    private const val TIMEOUT_MILLIS = 400

    /** The first three parts of this device's site-local IPv4 address, or null without one. */
    private fun deviceSubnet(): String? = NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
        .filter { it.isUp && !it.isLoopback }
        .flatMap { it.inetAddresses.toList() }
        .firstOrNull { it is Inet4Address && it.isSiteLocalAddress }
        ?.hostAddress?.substringBeforeLast('.')

    suspend fun sweep(subnet: String?, port: Int): List<FoundPrinter> = withContext(Dispatchers.IO) {
        val net = subnet ?: deviceSubnet() ?: return@withContext emptyList()
        (1..254).chunked(32).flatMap { chunk ->
            chunk.map { host ->
                async {
                    val ip = "$net.$host"
                    try {
                        Socket().use { it.connect(InetSocketAddress(ip, port), TIMEOUT_MILLIS) }
                        val address = if (port == ConnectionFactory.DEFAULT_PORT) ip else "$ip:$port"
                        FoundPrinter(address, "Printer at $ip", address, ConnectionType.WIFI)
                    } catch (e: Exception) {
                        null
                    }
                }
            }.awaitAll().filterNotNull()
        }
    }
}

/**
 * The printer screen's view model: the add-a-printer wizard (connection, search, settings, test, save)
 * for a new printer ([printerId] null), or the settings of a stored printer.
 */
class PrinterSetupModel(private val printerId: Long?, private val container: AppContainer) : ViewModel() {
    private val state = MutableStateFlow<Any?>(
        PrinterUiState(isNew = printerId == null, step = if (printerId == null) WizardStep.TRANSPORT else WizardStep.SETTINGS)
    )

    @JvmField
    val uiState = StateSource(state)

    // The state as DiscoveryFlow's back step (kind 0) reads and swaps it.
    @JvmField
    val stateRef: MutableStateRef = object : MutableStateRef {
        override fun getValue(): Any? = state.value
        override fun compareAndSet(expect: Any?, update: Any?): Boolean = state.compareAndSet(expect, update)
    }

    private val repository = PrinterRepository(AppDatabase.Companion.get(container.context).printerDao())
    private val printer = ReceiptRenderer(container.context)
    private var stored: PrinterEntity? = null
    private val messageChannel = Channel<String>(Channel.UNLIMITED)
    private val closedChannel = Channel<Unit>(Channel.CONFLATED)

    /** Messages for the snackbar. */
    val messages = messageChannel.receiveAsFlow()

    /** Emits once the printer is saved or removed: the screen closes. */
    val closed = closedChannel.receiveAsFlow()

    init {
        if (printerId != null) {
            viewModelScope.launch {
                val p = repository.getPrinter(printerId)
                if (p == null) {
                    messageChannel.send("This printer no longer exists")
                    closedChannel.send(Unit)
                } else {
                    stored = p
                    update { it.copy(draft = PrinterDraft.from(p), step = WizardStep.SETTINGS) }
                }
            }
        }
    }

    fun current(): PrinterUiState = state.value as PrinterUiState

    private inline fun update(change: (PrinterUiState) -> PrinterUiState) {
        while (true) {
            val old = state.value
            if (state.compareAndSet(old, change(old as PrinterUiState))) return
        }
    }

    /** One field of the draft (DraftUpdate's kinds); a changed draft drops the last test's outcome. */
    fun updateDraft(kind: Int, value: Any?) = update { it.copy(draft = it.draft.with(kind, value), outcome = null) }

    fun goTo(step: WizardStep) = update { it.copy(step = step, outcome = null, testing = false) }

    /** The connection picked: on to the search for that kind of printer. */
    fun pickConnection(type: ConnectionType) = update {
        it.copy(draft = it.draft.copy(connection = type, address = ""), step = WizardStep.FIND, found = emptyList())
    }

    /** A printer from the search: its address goes into the draft and the settings come next. */
    fun select(found: FoundPrinter) = update {
        val name = it.draft.name.ifBlank { found.name }
        it.copy(draft = it.draft.copy(name = name, connection = found.connection, address = found.address),
            step = WizardStep.SETTINGS)
    }

    /** Searches for printers of the draft's connection (network sweep or attached USB devices). */
    fun scan(context: Context): Job = viewModelScope.launch {
        if (current().searching) return@launch
        update { it.copy(searching = true, found = emptyList()) }
        val found = try {
            when (current().draft.connection) {
                ConnectionType.WIFI ->
                    NetworkSweep.sweep(container.appSettings.printerScanSubnet(), container.appSettings.printerScanPort())
                ConnectionType.USB -> DeviceDiscovery.listUsbPrinters(context).map(::found)
                ConnectionType.BLUETOOTH -> current().found
            }
        } catch (e: Exception) {
            messageChannel.send("The search failed: ${e.message}")
            emptyList()
        }
        update { it.copy(searching = false, found = found) }
    }

    /** A device from DeviceDiscovery as the search lists it (a USB id becomes the "vid:pid" address). */
    private fun found(device: DeviceInfo): FoundPrinter = FoundPrinter(
        device.id, device.name,
        if (device.type == ConnectionType.USB) "%04x:%04x".format(device.vendorId, device.productId) else device.address.orEmpty(),
        device.type, device.isPaired,
    )

    /** Adds a device discovery reported; paired ones stay at the top. */
    private fun addFound(device: FoundPrinter) = update {
        if (it.found.any { f -> f.id == device.id }) it
        else it.copy(found = (it.found + device).sortedByDescending { f -> f.paired })
    }

    private fun setSearching(searching: Boolean) = update { it.copy(searching = searching) }

    /**
     * Starts a Bluetooth search: the paired devices, then those discovery finds. Returns what stops it (the
     * receiver unregistered, discovery cancelled), or null without Bluetooth.
     */
    @SuppressLint("MissingPermission")
    fun scanBluetooth(context: Context): (() -> Any?)? {
        val adapter = DeviceDiscovery.getBluetoothAdapter(context)
        if (adapter == null) {
            messageChannel.trySend("This tablet has no Bluetooth")
            return null
        }
        update { it.copy(searching = true, found = emptyList()) }
        adapter.bondedDevices.orEmpty().forEach { addFound(found(DeviceDiscovery.toBluetoothInfo(it, true))) }
        val receiver = PairingReceiver(3, null, { d: DeviceInfo? -> if (d == null) setSearching(false) else addFound(found(d)) })
        val filter = IntentFilter(BluetoothDevice.ACTION_FOUND).apply { addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED) }
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
        if (!adapter.startDiscovery()) setSearching(false)
        return DiscoveryFlow(null, context, receiver, adapter)
    }

    /** A found printer picked: a Bluetooth one not yet paired is paired first (PINs 0000, 1234, then none). */
    fun choose(context: Context, printer: FoundPrinter): Job = viewModelScope.launch {
        if (printer.connection == ConnectionType.BLUETOOTH && !printer.paired) {
            messageChannel.send("Pairing with ${printer.name}…")
            if (!DeviceDiscovery.tryPairingPins(context, printer.address)) {
                messageChannel.send("Pairing with ${printer.name} failed. Switch it on and try again.")
                return@launch
            }
        }
        select(printer)
    }

    /** Sends a test ticket to the draft's printer. */
    fun test(): Job = viewModelScope.launch {
        val draft = current().draft
        update { it.copy(testing = true, outcome = null) }
        val outcome = try {
            when (val r = printer.printTestPage(draft.toEntity(stored))) {
                is FetchFailure -> PrintFailed(r.message)
                else -> PrintSucceeded
            }
        } catch (e: Exception) {
            PrintFailed(e.message ?: e.toString())
        }
        update { it.copy(testing = false, outcome = outcome) }
    }

    /** Stores the printer and pushes it to the server, then closes the screen. */
    fun save(): Job = viewModelScope.launch {
        val s = current()
        if (s.saving) return@launch
        update { it.copy(saving = true) }
        try {
            val pushed = container.printerSync.syncPrinter(s.draft.toEntity(stored))
            messageChannel.send(if (pushed) "Printer saved" else "Printer saved here; the server gets it later")
            closedChannel.send(Unit)
        } catch (e: Exception) {
            messageChannel.send("Could not save: ${e.message}")
        } finally {
            update { it.copy(saving = false) }
        }
    }

    /** Removes the stored printer (and the server's copy), then closes the screen. */
    fun remove(): Job = viewModelScope.launch {
        val p = stored ?: return@launch
        messageChannel.send(if (container.printerSync.deleteFromServer(p)) "Printer removed" else "Not removed: the server could not be reached")
        closedChannel.send(Unit)
    }
}
