// Stand-in for material3's SnackbarHostState: showSnackbar shows a message for about four seconds.
package unnamed

import kotlinx.coroutines.delay

class MessageHostState {
    val current = MutableState(null)

    suspend fun showSnackbar(message: String) {
        current.setValue(message)
        try {
            delay(4000)
        } finally {
            if (current.getValue() == message) current.setValue(null)
        }
    }
}
