package unnamed

/**
 * The outcome of sending a ticket to a printer: [FetchSuccess] means it printed and [FetchFailure]
 * carries the reason it did not.
 */
sealed class FetchResult<out T>

class FetchFailure(val message: String) : FetchResult<Nothing>()

object FetchSuccess : FetchResult<Nothing>()
