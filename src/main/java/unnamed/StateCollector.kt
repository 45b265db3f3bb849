package unnamed

internal object StateCollector {

    suspend fun collectEntries(target: DisplayState, source: FlowSource) {
        val e = StateSources.c(source)

        target.key = CallerIdKey(value = e.id)
        target.time = CallerIdTime(value = e.time)

        // Takes a new snapshot on each pass until no visible entry remains. The key is then
        // cleared.
        while (true) {
            val visibleEntries = source.snapshot(
                callback = Dispatch.Main
            ).entries.filter { it.visible }
            val currentEntry = target.key
            // Prefer the entry already tracked, otherwise fall back to the first visible one.
            val matchingEntryId =
                visibleEntries.firstOrNull { it.id == currentEntry?.value } ?: visibleEntries.firstOrNull()

            // If nothing is visible, key and time keep their last values until the loop exits.
            if (matchingEntryId != null) {
                target.key = CallerIdKey(value = matchingEntryId.id)
                target.time = CallerIdTime(value = matchingEntryId.time)
            }
            if (visibleEntries.isEmpty()) {
                break
            }
        }

        target.key = null
    }

    suspend fun forwardUpdates(dispatch: (Any?) -> Any?, source: FlowSource) {
        // Never returns. It dispatches true whenever a snapshot has no entries.
        while (true) {
            val snapshot =
                source.snapshot(
                    callback = Dispatch.Initial,
                )
            dispatch(
                !EventChecks.hasEntries(
                    snapshot,
                ),
            )
        }
    }

    suspend fun publishFirstEntry(target: StateCellOwner, source: FlowSource) {
        val v = Coroutines.g(source)

        // The entry is released before its time is published. The later lookup may return null,
        // hence the safe call.
        v.release()
        target.cell.state.value = CallerIdValue(
            timestamp = v.time,
        )
        StateSources.d(source, Dispatch.Main)?.release()
    }
}
