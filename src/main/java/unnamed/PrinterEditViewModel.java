package unnamed;

/** The printer editor's view model under the name the edit route uses: the printer screen's model. */
public class PrinterEditViewModel extends PrinterSetupModel {
    public PrinterEditViewModel(Long printerId, AppContainer container) {
        super(printerId, container);
    }
}
