package unnamed

/** UpdateManager.updateState's value: how many times the stored update state has changed. */
data class UpdateStateChanges(@JvmField val changes: Int)
