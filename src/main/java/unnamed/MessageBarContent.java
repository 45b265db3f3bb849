package unnamed;

/** The printer screen's snackbar host. */
public final class MessageBarContent implements Fn2 {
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
