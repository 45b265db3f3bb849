/*
 * Composable slot content: when invoked with a composer, it draws the snackbar host for the given
 * MessageHostState through ScreenScaffold.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The printer screen's snackbar host. */
public final class MessageBarContent implements Function2 {
    private final MessageHostState messages;

    public MessageBarContent(MessageHostState messages, int kind) {
        this.messages = messages;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ScreenScaffold.snackbarHost(messages, (Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
