package unnamed

/** The install snoozes (UpdateReceiver reads its instance; the durations are written where they apply). */
object SnoozeDurations
