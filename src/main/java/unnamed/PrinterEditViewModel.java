package unnamed;

/**
 * Placeholder (a stand-in until the printer wizard's work): the printer editor's view model, for
 * one printer id (null: a new printer).
 */
public class PrinterEditViewModel extends ViewModel {
    public final Long printerId;
    public final AppContainer container;

    public PrinterEditViewModel(Long printerId, AppContainer container) {
        this.printerId = printerId;
        this.container = container;
    }
}
