package unnamed;

import kotlin.jvm.functions.Function1;

/** Makes a screen's view model from the container: kind 0 the pairing one, 1 the printer list's. */
public final class ViewModelInitializer implements Function1 {
    public final AppContainer container;
    public final int kind;

    public ViewModelInitializer(AppContainer container, int kind) {
        this.container = container;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object extras) {
        if (this.kind == 0) {
            return new PinViewModel(this.container);
        }
        return new FlowStateHolder(this.container.printerStore, this.container.printerSync,
                new ReceiptRenderer(this.container.context), this.container.appSettings);
    }
}
