package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Makes the printer editor's view model for one printer id (null: a new printer).
 */
public final class PrinterEditInitializer implements Function1 {
    public final Long printerId;
    public final AppContainer container;

    public PrinterEditInitializer(Long printerId, AppContainer container) {
        this.printerId = printerId;
        this.container = container;
    }

    @Override
    public Object invoke(Object arg) {
        return new PrinterSetupModel(this.printerId, this.container);
    }
}
