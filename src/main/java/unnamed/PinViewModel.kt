package unnamed

import android.graphics.Bitmap
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import kotlinx.coroutines.launch

/**
 * The pairing screen's state: the code as typed (digits only), whether a request is running, the last
 * failure, and the device this tablet is paired as. Pairing itself is the container's
 * [PairingManager.pair], the routine the page's pairWithCode uses too.
 */
class PinViewModel(@JvmField val container: AppContainer) : ViewModel() {
    @JvmField val code = MutableState("")
    @JvmField val busy = MutableState(false)
    @JvmField val message = MutableState(null)
    @JvmField val pairedId = MutableState(container.deviceInfo.getDeviceId())

    fun setCode(text: String) {
        code.value = text.filter { it.isDigit() }.take(6)
        message.value = null
    }

    fun clearCode() = setCode("")

    /** Reads the store's QR code from the camera's picture into the code. */
    fun scanned(image: Bitmap?) {
        val text = image?.let {
            val pixels = IntArray(it.width * it.height)
            it.getPixels(pixels, 0, it.width, 0, 0, it.width, it.height)
            val bitmap = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(it.width, it.height, pixels)))
            runCatching { QRCodeReader().decode(bitmap, mapOf(DecodeHintType.TRY_HARDER to true)).text }.getOrNull()
        }
        if (text == null) message.value = "No code found in the picture; try again closer, or type the code" else setCode(text)
    }

    /** Asks the server with the code; on success [onDone] leaves the screen. */
    fun connect(onDone: () -> Any?) {
        val digits = code.value as String
        if (digits.length != 6) {
            message.value = "That is not a six digit code"
            return
        }
        busy.value = true
        message.value = null
        viewModelScope.launch {
            try {
                val result = container.pairing.pair(digits)
                pairedId.value = result.deviceId
                code.value = ""
                onDone()
            } catch (e: HttpException) {
                message.value = "The store did not accept the code: " + (e.reason ?: "HTTP ${e.statusCode}")
            } catch (e: Exception) {
                message.value = "Could not reach the store's server: ${e.message}"
            } finally {
                busy.value = false
            }
        }
    }

    /** Forgets the pairing with the current store. */
    fun remove() {
        viewModelScope.launch {
            container.pairing.clearPairingState()
            pairedId.value = null
        }
    }
}
