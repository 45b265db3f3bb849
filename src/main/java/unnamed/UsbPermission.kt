/*
 * Asks Android for access to one USB device and suspends until the answer comes back. A receiver
 * registered for a private action gets the broadcast that the permission PendingIntent sends, and
 * resumes the coroutine with the granted extra. The receiver is removed either when it fires or
 * when the wait is cancelled, and the one-minute timeout also cancels it.
 */
package unnamed

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

private const val USB_PERMISSION_ACTION = "io.alviria.printer.USB_PERMISSION"

/**
 * True when the app may open [device]: at once if Android already allows it, otherwise after
 * asking (Android shows its dialog); false when refused or left unanswered for a minute.
 */
suspend fun requestUsbPermission(context: Context, device: UsbDevice): Boolean {
    val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
    if (usbManager.hasPermission(device)) return true
    return withTimeoutOrNull(60_000L) {
        suspendCancellableCoroutine { cont ->
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(ctx: Context, intent: Intent) {
                    runCatching { context.unregisterReceiver(this) }
                    // isActive keeps a late answer from resuming a wait that the timeout has
                    // already cancelled.
                    if (cont.isActive) cont.resume(intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false))
                }
            }
            val filter = IntentFilter(USB_PERMISSION_ACTION)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                context.registerReceiver(receiver, filter)
            }
            cont.invokeOnCancellation { runCatching { context.unregisterReceiver(receiver) } }
            val intent = Intent(USB_PERMISSION_ACTION).setPackage(context.packageName)
            // From Android 12 the PendingIntent must be mutable so the system can add the granted
            // extra. The device id as request code keeps requests for different devices apart.
            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
            usbManager.requestPermission(device, PendingIntent.getBroadcast(context, device.deviceId, intent, flags))
        }
    } ?: false
}
