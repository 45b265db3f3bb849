package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Helper app installs that finished: [installs] counts them for whoever waits on one. */
object HelperInstallEvents {
    val installs = MutableStateFlow(0)

    fun onInstalled() {
        installs.value = installs.value + 1
    }
}
