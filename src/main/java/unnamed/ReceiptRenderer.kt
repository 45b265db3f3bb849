/*
 * Renders markup to printer bytes with EscPosEncoder and sends them over connections from
 * connectionFactory, writing each outcome to a PrintLogger under the app's files directory. print
 * and printTestPage both lay out 48 columns when paperWidth is 80 or more and 32 otherwise, append
 * drawer-kick or cut bytes, then switch to Dispatchers.IO and call printWithRetries. That method
 * retries only the connect step: up to three attempts one second apart, stopping early once 12 s
 * have passed since the first. A failure while opening or writing ends the job at once, and the
 * result is FetchSuccess or FetchFailure with the last error message.
 */
package unnamed

import android.content.Context
import android.util.Log
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ReceiptRenderer(context: Context) {
    private val connectionFactory = ConnectionFactory(4, context)
    private val retryDelay = 1000L
    private val logger = PrintLogger(context.filesDir, 1)

    private val pendingJobs = ConcurrentHashMap<Any, Any>()

    private val connectionsByKey = ConcurrentHashMap<Any, Any>()

    // Returns FetchSuccess when it printed, else the failure reason.
    private suspend fun printWithRetries(printer: PrinterEntity, ticket: ByteArray, copies: Int): FetchResult<Unit> {
        // Elapsed time comes from System.nanoTime, so wall-clock changes do not shorten or stretch
        // the retry window.
        val started = monotonicMillis()
        var lastError = "Connection failed"
        for (attempt in 1..MAX_CONNECT_ATTEMPTS) {
            // A failure to open is returned at once with no retry.
            val connection = runCatching { connectionFactory.open(printer) }.getOrElse { error ->
                lastError = error.message ?: "Connection failed"
                logger.log("FAIL ${printer.name}: $lastError")
                return FetchFailure(lastError)
            }
            try {
                connection.connect()
            } catch (e: Throwable) {
                // Disconnect is best effort; its own failure must not replace the connect error.
                try {
                    connection.disconnect()
                } catch (_: Throwable) {
                }
                lastError = e.message ?: "Connection failed"
                val elapsedMillis = monotonicMillis() - started
                // Example: if each connect hangs 6 s before failing, attempt 1 ends at 6 s, the
                // pause takes it to 7 s, attempt 2 ends at 13 s ≥ 12 s, so the job fails after two
                // attempts.
                if (attempt == MAX_CONNECT_ATTEMPTS || elapsedMillis >= MAX_PRINT_ATTEMPTS_MILLIS) {
                    Log.w(TAG, "${printer.name} refused $attempt connects in ${elapsedMillis}ms: $lastError")
                    logger.log("FAIL ${printer.name}: $attempt connects in ${elapsedMillis}ms: $lastError")
                    return FetchFailure(lastError)
                }
                delay(retryDelay) // Pause before the next connect
                continue
            }
            try {
                // With copies of zero nothing is written, yet send still runs and OK is logged.
                repeat(copies) { connection.write(ticket) }
                connection.send(500)
                logger.log("OK ${printer.name}: ${copies}x ${ticket.size} bytes, connect $attempt, ${monotonicMillis() - started}ms")
                return FetchSuccess
            } catch (e: Throwable) {
                lastError = e.message ?: "Print failed"
                logger.log("FAIL ${printer.name} after connect: $lastError")
                // A write or send failure is not retried; the finally block disconnects and the
                // loop exits to the final FetchFailure.
                break
            } finally {
                // Runs after the success return too, so every connected path disconnects.
                try {
                    connection.disconnect()
                } catch (_: Throwable) {
                }
            }
        }
        // Only reached after the break, since the last connect attempt returns inside the loop.
        return FetchFailure(lastError)
    }

    suspend fun printTestPage(printer: PrinterEntity): FetchResult<Unit> {
        val width = if (printer.paperWidth >= 80) 48 else 32
        val payload = buildString {
            append("<CENTER><BIG><BOLD>FAST PRINTER\n<NORMAL>")
            append("<CENTER>Test print\n<LEFT>")
            append("=".repeat(width))
            append("\n<CENTER><TALL><BOLD>").append(printer.name)
            append("\n<NORMAL><LEFT>").append("-".repeat(width))
            // line pads to the full width: at 32 columns, the 19-character label and value "32"
            // get 11 spaces, giving exactly 32 characters.
            append('\n').append(line(width, "Characters per line", width.toString()))
            append('\n').append(line(width, "Sample amount", "\u00A312.34"))
            append('\n')
            append("-".repeat(width))
            append('\n')
            // Greedy word wrap: at width 32, "If the line above is one row and" fills exactly 32
            // characters, so "the" starts the next row; a word longer than the width sits alone,
            // unbroken.
            var sampleLine = StringBuilder()
            "If the line above is one row and the amount reads correctly, this printer is set up."
                .split(' ')
                .forEach { morWord ->
                    if (sampleLine.isEmpty()) {
                        sampleLine.append(morWord)
                    } else if (sampleLine.length + 1 + morWord.length <= width) {
                        sampleLine.append(' ').append(morWord)
                    } else {
                        // The full line is written and the word that did not fit starts the next
                        // one.
                        val additionLine = sampleLine.toString()
                        sampleLine = StringBuilder(morWord)
                        append(additionLine)
                        append('\n')
                    }
                }
            // Flushes the last partial line, which the loop never writes itself.
            if (sampleLine.isNotEmpty()) {
                append(sampleLine.toString()).append('\n')
            }
            append("=".repeat(width)).append('\n')
        }
        return withContext(Dispatchers.IO) {
            // The test page always cuts and prints one copy, whatever autoCut and copies say.
            printWithRetries(printer, renderTicket(payload, printer) + cutCommands, 1)
        }
    }

    // Prints a job's markup: the drawer kick when the job asks for it and the printer has a drawer,
    // and the cut when the printer cuts by itself; each copy is the whole ticket.
    suspend fun print(markup: String, printer: PrinterEntity, kickDrawer: Boolean): FetchResult<Unit> {
        var ticket = renderTicket(markup, printer)
        // Appended after rendering, so the drawer kick follows the printed text and comes before
        // any cut.
        if (kickDrawer && printer.cashDrawer) ticket += EscPosEncoder.KICK_DRAWER
        if (printer.autoCut) ticket += cutCommands
        // Every copy repeats the whole ticket, kick and cut bytes included.
        return withContext(Dispatchers.IO) { printWithRetries(printer, ticket, printer.copies) }
    }

    private fun renderTicket(markup: String, printer: PrinterEntity): ByteArray =
        EscPosEncoder.encode(if (printer.paperWidth >= 80) 48 else 32, markup, printer.codePage)

    // Feeds the last lines past the cutter, then cuts.
    private val cutCommands: ByteArray =
        EscPosEncoder.NEWLINE + EscPosEncoder.NEWLINE + EscPosEncoder.NEWLINE + EscPosEncoder.CUT_PAPER

    // A two-column row: the label on the left and the value flush right; a row too long for the
    // width keeps one space between them.
    private fun line(width: Int, label: String, value: String): String =
        label + " ".repeat(maxOf(1, width - label.length - value.length)) + value

    private companion object {
        private const val TAG = "EscPosPrinter"

        private const val MAX_CONNECT_ATTEMPTS = 3

        // Connect retries stop once this much time has passed since the first attempt.
        private const val MAX_PRINT_ATTEMPTS_MILLIS = 12_000L

        /**
         * Milliseconds from a monotonic clock, used only for differences within one job.
         */
        private fun monotonicMillis(): Long = System.nanoTime() / 1_000_000L
    }
}
