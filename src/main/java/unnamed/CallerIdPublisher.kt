package unnamed

/** Where the caller-ID readers report a call: the POS server ([PrinterApi]). */
interface CallerIdPublisher {
    suspend fun sendCallerIdEvent(number: String, name: String?)
}
