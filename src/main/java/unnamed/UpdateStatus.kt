package unnamed

/** The answer to a manual update check: whether it went ahead, and what to tell the user. */
data class UpdateStatus(val ok: Boolean, val message: String)
