package unnamed;

/** Makes the printer editor's view model for one printer id (null: a new printer). */
public final class ContentLogger implements ActivityCallback {
    public final Object first;
    public final Object second;

    public ContentLogger(Long printerId, AppContainer container) {
        this.first = printerId;
        this.second = container;
    }

    @Override
    public Object invoke(Object extras) {
        return new PrinterEditViewModel((Long) this.first, (AppContainer) this.second);
    }
}
