// Placeholder for the first-commit src/main/java/unnamed/FlowStateHolder.java (the printer list's view model),
// which stays left out until its repository, printer driver and flow types are in the build. Delete this file
// when that file comes into the build (and let ViewModelInitializer kind 1 pass it its parts).
package unnamed;

public final class FlowStateHolder extends ViewModel {
}
