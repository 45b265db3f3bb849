/*
 * Builds a coroutine block that animates one of TuningOwner's progress values to 1. Case 0 takes
 * 75 ms, linear. Case 1 takes 225 ms, ease-out. Case 2 takes 225 ms, linear. Any other case
 * returns the primary value to 0 over 150 ms.
 */
package unnamed

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

/** Suspend block that animates one of the owner's progress values; [caseId] picks which. */
internal fun paramTuningSuspend(owner: TuningOwner, caseId: Int): suspend CoroutineScope.() -> Unit = {
    when (caseId) {
        0 -> owner.primaryProgress.animateTo(1f, tween(75, easing = LinearEasing))
        1 -> owner.secondaryProgress.animateTo(1f, tween(225, easing = FastOutSlowInEasing))
        2 -> owner.tertiaryProgress.animateTo(1f, tween(225, easing = LinearEasing))
        else -> owner.primaryProgress.animateTo(0f, tween(150, easing = LinearEasing))
    }
}
