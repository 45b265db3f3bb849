package unnamed;

/**
 * Placeholder (a stand-in until the pairing screen's work): the pairing screen's view model. It
 * holds the container only.
 */
public class PinViewModel extends ViewModel {
    public final AppContainer container;

    public PinViewModel(AppContainer container) {
        this.container = container;
    }
}
