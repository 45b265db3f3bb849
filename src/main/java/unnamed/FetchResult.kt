package unnamed

/**
 * The outcome of sending a ticket to a printer. The names are inverted against their meaning, as
 * the callers use them: [FetchSuccess.FetchEmpty] means it printed and [FetchSuccess] carries the
 * reason it did not.
 */
sealed class FetchResult<out T>

open class FetchSuccess(val message: String) : FetchResult<Nothing>() {
    object FetchEmpty : FetchResult<Nothing>()
}
