package unnamed

import android.util.Log
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Appends one time-stamped line per print attempt to a log file in [dir], so that a printer's
 * history can be read from the device. The driver builds it as kind 1.
 */
class PrintLogger(val dir: File, val kind: Int) {
    private val file = File(dir, "print.log")

    fun log(message: String) {
        Log.i("PrintLogger", message)
        val stamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
        try {
            synchronized(PrintLogger::class.java) { file.appendText("$stamp $message\n") }
        } catch (e: Exception) {
            Log.w("PrintLogger", "Could not write ${file.path}", e)
        }
    }
}
