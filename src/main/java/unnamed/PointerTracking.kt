package unnamed

internal object PointerTracking {

    suspend fun trackPointer(target: PointerTracker, source: AwaitPointerEventScope) {
        val down = TapGestures.awaitFirstDown(source)

        target.pointerId = PointerId(value = down.id)
        target.position = Offset(down.position)

        // Awaits a new event on each pass until no pressed change remains. The pointer id is then
        // cleared.
        while (true) {
            val pressedChanges = source.awaitPointerEvent(
                pass = PointerEventPass.Main
            ).changes.filter { it.pressed }
            val currentPointerId = target.pointerId
            // Prefer the pointer already tracked, otherwise fall back to the first pressed one.
            val matchingChange =
                pressedChanges.firstOrNull { it.id == currentPointerId?.value } ?: pressedChanges.firstOrNull()

            // If nothing is pressed, pointer id and position keep their last values until the loop exits.
            if (matchingChange != null) {
                target.pointerId = PointerId(value = matchingChange.id)
                target.position = Offset(matchingChange.position)
            }
            if (pressedChanges.isEmpty()) {
                break
            }
        }

        target.pointerId = null
    }

    suspend fun forwardUpdates(dispatch: (Any?) -> Any?, source: AwaitPointerEventScope) {
        // Never returns. It dispatches true whenever an event has no changes.
        while (true) {
            val event =
                source.awaitPointerEvent(
                    pass = PointerEventPass.Initial,
                )
            dispatch(
                !EventChecks.hasChanges(
                    event,
                ),
            )
        }
    }

    suspend fun publishFirstDown(target: StateCellOwner, source: AwaitPointerEventScope) {
        val down = TapGestures.awaitFirstDown(source)

        // The change is consumed before its position is published. The later wait may return null,
        // hence the safe call.
        down.consume()
        target.cell.state.value = Offset(
            down.position,
        )
        TapGestures.waitForUpOrCancellation(source, PointerEventPass.Main)?.consume()
    }
}
